/*
 * One object serves as many unrelated callbacks: it carries an integer kind and two untyped slots,
 * owner and payload. Each method casts the slots to the types its job needs, so whoever creates it
 * must pair kind with matching objects, or the first call fails with ClassCastException. Only
 * create, invoke and the two-argument a branch on kind; execute, then and the three SDK
 * initialization callbacks use the slots directly. Most of the logic is in create, which works out
 * which video formats fit a viewport before wrapping each format as a track info.
 */
package app.playback;

import android.graphics.Point;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.inmobi.sdk.SdkInitializationListener;
import com.my.target.ads.MyTargetView;
import com.my.target.b0_2;
import com.my.target.l3_2;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.q2_2;
import com.my.target.v2_2;
import com.my.target.x2_2;
import com.yodo1.mas.mediation.Yodo1MasAdapterBase;
import com.yodo1.mas.mediation.applovin.Yodo1MasAppLovinAdapter;
import com.yodo1.mas.mediation.facebook.Yodo1MasFacebookAdapter;
import com.yodo1.mas.mediation.inmobi.Yodo1MasInMobiAdapter;

import com.google.common.collect.ImmutableList;

import legacyanalytics.LegacyAnalyticsListener;

import messaging.PendingRequests;

import com.google.android.exoplayer2.Format;
import player.PlaybackInfo;
import player.Player;

import runtime.TransportRequest;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import selection.TrackSelector;

import source.TrackGroup;

import transport.TransportRunner;

public final class DispatchCallback implements androidx.media3.common.util.ListenerSet.Event, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, com.google.android.exoplayer2.util.ListenerSet.Event, TrackSelector.TrackInfo.Factory, Continuation, b0_2.b_2, com.my.target.s_2.b_2,
        AppLovinSdk.SdkInitializationListener, AudienceNetworkAds.InitListener, SdkInitializationListener {

    public final int kind;

    public final Object owner;
    public final Object payload;

    public DispatchCallback(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds one track info per format, in group order. support[i] is the support value for format
     * i, so support must be at least formats.length long.
     */
    @Override
    public final ImmutableList create(int rendererIndex, TrackGroup formats, int[] support) {
        switch (kind) {
            // Kind 13: owner is the selection parameters and payload is the preferred language
            // string; both go unchanged into every LanguageTrackInfo.
            case 13: {
                TrackSelector.Parameters parameters = (TrackSelector.Parameters) owner;
                String preferredLanguage = (String) payload;
                ImmutableList.Builder adaptiveFormatSelections = new ImmutableList.Builder<>();
                for (int i = 0; i < formats.length; ++i) {
                    int formatSupport = support[i];
                    adaptiveFormatSelections.add(new TrackSelector.LanguageTrackInfo(rendererIndex, formats, i, parameters, formatSupport, preferredLanguage));
                }
                return adaptiveFormatSelections.build();
            }
            default : {
                // Any other kind: payload is an int array indexed by renderer, and the entry for
                // this renderer goes into every VideoTrackInfo.
                TrackSelector.Parameters parameters = (TrackSelector.Parameters) owner;
                int[] selectedCounts = (int[]) payload;
                int rendererSupport = selectedCounts[rendererIndex];
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight = parameters.viewportHeight;
                boolean orientationMayChange = parameters.viewportOrientationMayChange;
                // Smallest pixel count among formats that still fill the viewport.
                int maxPixels;
                // If either viewport side is Integer.MAX_VALUE, the scan is skipped and the cap
                // stays at Integer.MAX_VALUE, which later lets every format pass.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int i = 0; i < formats.length; ++i) {
                        Format format = formats.formats[i];
                        int width = format.width;
                        // A format with a width or height of zero or less cannot be scaled, so it
                        // is left out of the cap search.
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int fitHeight;
                                int fitWidth;
                                // When the viewport may rotate and the format's landscape or
                                // portrait shape differs from the viewport's, the viewport sides
                                // are swapped before fitting. For example, a 1920x1080 format
                                // against a 1080x1920 viewport is fitted to 1920x1080.
                                if (orientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                    fitHeight = viewportWidth;
                                    fitWidth = viewportHeight;
                                } else {
                                    fitWidth = viewportWidth;
                                    fitHeight = viewportHeight;
                                }
                                // Cross-multiplying compares aspect ratios without division. If
                                // scaledWidth >= scaledHeight, the format is at least as wide as
                                // the fit box relative to its height, so its width is pinned to
                                // fitWidth and its height is scaled to match.
                                int scaledWidth = width * fitHeight;
                                int scaledHeight = height * fitWidth;
                                Point point;
                                if (scaledWidth >= scaledHeight) {
                                    // Ceiling division of height*fitWidth by width. Example: a
                                    // 1280x720 format in 1920x1080 gives (1382400 + 1279) / 1280 =
                                    // 1080, so the point is 1920x1080.
                                    int fittedHeight = (scaledHeight + width - 1) / width;
                                    point = new Point(fitWidth, fittedHeight);
                                } else {
                                    int fittedWidth = (scaledWidth + height - 1) / height;
                                    point = new Point(fittedWidth, fitHeight);
                                }
                                int formatWidth = format.width;
                                int formatHeight = format.height;
                                int pixelCount = formatWidth * formatHeight;
                                // A format fills the viewport when both sides reach 98% of the
                                // fitted size, truncated; for a 1920x1080 point that is 1881x1058.
                                // A 1280x720 format fails because 1280 < 1881, while a 1920x1080
                                // format passes and sets the cap to 2073600.
                                if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F) && pixelCount < maxPixels) {
                                    maxPixels = pixelCount;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                ImmutableList.Builder adaptiveFormatSelections = new ImmutableList.Builder<>();
                for (int i = 0; i < formats.length; ++i) {
                    Format format = formats.formats[i];
                    int width = format.width;
                    int height;
                    int pixelCount;
                    if (width != -1 && (height = format.height) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    // With no cap, every format passes, including those of unknown size. With a
                    // cap, unknown sizes fail and known ones must not exceed it. Continuing the
                    // example, 1280x720 (921600) passes and 3840x2160 (8294400) fails against
                    // 2073600. If no format reaches 98% of the viewport, the cap stays at
                    // Integer.MAX_VALUE and every format passes.
                    boolean isSupported = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    int formatSupport = support[i];
                    adaptiveFormatSelections.add(new TrackSelector.VideoTrackInfo(rendererIndex, formats, i, parameters, formatSupport, rendererSupport, isSupported));
                }
                return adaptiveFormatSelections.build();
            }
        }
    }

    /**
     * Runs as a synchronization-guarded critical section and returns whatever the runner's event
     * store finds next for the request in payload.
     */
    @Override
    public final Object execute() {
        TransportRunner transportRunner = (TransportRunner) owner;
        TransportRequest wrappedRequest = (TransportRequest) payload;
        return transportRunner.eventStore.findNext(wrappedRequest);
    }

    /**
     * Delivers one event to one registered listener. Kinds 0 to 7 target the Media3
     * AnalyticsListener, kind 9 a player EventListener, and kinds 10 and 11 the legacy listener.
     */
    @Override
    public final void invoke(Object object) {
        switch (kind) {
            case 0 : {
                ((AnalyticsListener) object).onStateChanged();
                break;
            }
            case 1 : {
                ((AnalyticsListener) object).onModeChanged();
                break;
            }
            case 2 : {
                ((AnalyticsListener) object).onLoadingChanged();
                break;
            }
            case 3 : {
                ((AnalyticsListener) object).onErrorOccurred();
                break;
            }
            case 4 : {
                ((AnalyticsListener) object).onStateChangedLegacy();
                break;
            }
            case 5 : {
                androidx.media3.common.PlaybackParameters parameters = (androidx.media3.common.PlaybackParameters) payload;
                ((AnalyticsListener) object).onParametersChanged(parameters);
                break;
            }
            case 6 : {
                ((AnalyticsListener) object).onProgressChanged();
                break;
            }
            case 7 : {
                ((AnalyticsListener) object).onMetadataReceived();
                break;
            }
            // Reads trackGroups from the PlaybackInfo in owner and passes it with the
            // TrackSelectionArray in payload.
            case 9 : {
                PlaybackInfo playbackInfo = (PlaybackInfo) owner;
                TrackSelectionArray trackSelections = (TrackSelectionArray) payload;
                Player.EventListener eventListener = (Player.EventListener) object;
                eventListener.onTracksChanged(playbackInfo.trackGroups, trackSelections);
                break;
            }
            case 10 : {
                ((LegacyAnalyticsListener) object).onIsPlayingChanged();
                break;
            }
            case 11 : {
                ((LegacyAnalyticsListener) object).onPlayerError();
                break;
            }
            // Every kind without its own case, including 8, 12 and 13, lands here, so the receiver
            // must then be a LegacyAnalyticsListener.
            default : {
                ((LegacyAnalyticsListener) object).onMetadataChanged();
                break;
            }
        }
    }

    /**
     * Removes the request key while holding the PendingRequests monitor, so the removal cannot
     * overlap with other code that locks the same object. It then returns the task itself, so the
     * chain keeps the original result or failure.
     */
    @Override
    public final Object then(Task task) {
        PendingRequests pendingRequests = (PendingRequests) owner;
        String requestKey = (String) payload;
        synchronized (pendingRequests) {
            pendingRequests.requests.remove(requestKey);
        }
        return task;
    }

    /**
     * Kind 17 forwards to the view's static handler, and every other kind forwards to the native
     * ad loader's; the result object is cast to the subtype each handler takes.
     */
    @Override
    public final void a(q2_2 q2_2Var, String str) {
        switch (kind) {
            case 17 : MyTargetView.b((MyTargetView) owner, (l3_2.a_2) payload, (x2_2) q2_2Var, str);
                break;
            default : NativeAdLoader.a((NativeAdLoader) owner, (com.my.target.b_2) payload, (v2_2) q2_2Var, str);
                break;
        }
    }

    /**
     * The three SDK initialization callbacks ignore kind. Owner must be the matching mediation
     * adapter and payload its InitCallback, and the SDK's result is passed on unchanged.
     */
    @Override
    public final void onInitializationComplete(Error error) {
        Yodo1MasInMobiAdapter.a((Yodo1MasInMobiAdapter) owner, (Yodo1MasAdapterBase.InitCallback) payload, error);
    }

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        Yodo1MasFacebookAdapter.a((Yodo1MasFacebookAdapter) owner, (Yodo1MasAdapterBase.InitCallback) payload, result);
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {
        Yodo1MasAppLovinAdapter.a((Yodo1MasAppLovinAdapter) owner, (Yodo1MasAdapterBase.InitCallback) payload, config);
    }
}
