/*
 * A callback object of the same shape as DispatchCallback: an integer kind plus untyped owner and
 * payload slots behind many listener interfaces, with each method casting the slots as it needs.
 * It builds video and language track infos, completes and chains Tasks, and runs event-store work
 * inside a synchronization guard. It also passes each message to two listeners, delivers per-event
 * and iteration-finished callbacks for both listener sets, and routes ad loader results. Only
 * create, execute, invoke(Object) and the two-argument a branch on kind, and a kind paired with
 * the wrong slot objects fails with ClassCastException.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.SparseArray;

import androidx.media3.common.VideoSize;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.my.target.ads.MyTargetView;
import com.my.target.b0_2;
import com.my.target.b5_2;
import com.my.target.c6_2;
import com.my.target.l0_2;
import com.my.target.l3_2;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.q2_2;
import com.my.target.r2_2;
import com.my.target.s2_2;
import com.my.target.s5_2;
import com.my.target.t0_2;
import com.my.target.u0_2;
import com.my.target.u2_2;
import com.my.target.v2_2;
import com.my.target.x2_2;
import com.my.target.z5_2;

import completion.CompletionCallback;

import legacyanalytics.LegacyAnalyticsCollector;
import legacyanalytics.LegacyAnalyticsListener;

import com.google.android.exoplayer2.util.FlagSet;

import messages.Message;
import messages.MessageChannel;

import messaging.InlineExecutor;
import messaging.IntentHandler;
import messaging.ServiceStarter;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import remote.FetchResult;

import runtime.TransportRequest;

import tasks.ResultMapper;

import trackselection.TrackSelector;

import transport.TransportRunner;

import java.util.Map;

public final class TaskCallback implements androidx.media3.common.util.ListenerSet.Event, androidx.media3.common.util.ListenerSet.IterationFinishedEvent, TrackSelector.TrackInfo.Factory, com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, MessageChannel.Listener,
        CompletionCallback, OnCompleteListener, Continuation, b0_2.b_2, z5_2.d_2, c6_2.a_2, com.my.target.s_2.b_2, com.my.target.f_2.c_2, com.my.target.i_2.c_2 {

    /**
     * The same number means different work in each method: kind 7 is the video branch in create
     * but falls to the default track-groups branch in invoke.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public TaskCallback(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final ImmutableList create(int rendererIndex, androidx.media3.common.TrackGroup formats, int[] support) {
        switch (kind) {
            // Kind 7 works like DispatchCallback's video branch but reads formats through
            // getFormat. Example with the orientation flag false and a 1080x1920 viewport: a
            // 1280x720 format gives scaledWidth 2457600 and scaledHeight 777600, so its width is
            // pinned to 1080 and its height becomes (777600 + 1279) / 1280 = 608.
            case 7 : {
                TrackSelector.Parameters parameters = (TrackSelector.Parameters) owner;
                int[] selectedCounts = (int[]) payload;
                int rendererSupport = selectedCounts[rendererIndex];
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight = parameters.viewportHeight;
                boolean orientationMayChange = parameters.viewportOrientationMayChange;
                // Smallest pixel count among formats that still fill the viewport.
                int maxPixels;
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int i = 0; i < formats.length; ++i) {
                        androidx.media3.common.Format format = formats.getFormat(i);
                        int width = format.width;
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int fitHeight;
                                int fitWidth;
                                // Had the orientation flag been true in the example, the landscape
                                // format against a portrait viewport would swap the sides and fit
                                // into 1920x1080, and 1280x720 would no longer fill it.
                                if (orientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                    fitHeight = viewportWidth;
                                    fitWidth = viewportHeight;
                                } else {
                                    fitWidth = viewportWidth;
                                    fitHeight = viewportHeight;
                                }
                                int scaledWidth = width * fitHeight;
                                int scaledHeight = height * fitWidth;
                                Point point;
                                if (scaledWidth >= scaledHeight) {
                                    int fittedHeight = (scaledHeight + width - 1) / width;
                                    point = new Point(fitWidth, fittedHeight);
                                } else {
                                    int fittedWidth = (scaledWidth + height - 1) / height;
                                    point = new Point(fittedWidth, fitHeight);
                                }
                                int formatWidth = format.width;
                                int formatHeight = format.height;
                                int pixelCount = formatWidth * formatHeight;
                                // 98% of the 1080x608 point truncates to 1058x595, which 1280x720
                                // meets, so the cap becomes 921600 unless a smaller format also
                                // fills the viewport.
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
                    androidx.media3.common.Format format = formats.getFormat(i);
                    int width = format.width;
                    int height;
                    int pixelCount;
                    if (width != -1 && (height = format.height) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    // Formats above the cap, or of unknown size, are marked unsupported. With no
                    // viewport limit or no filling format, the cap is Integer.MAX_VALUE and every
                    // format passes.
                    boolean isSupported = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    int formatSupport = support[i];
                    adaptiveFormatSelections.add(new TrackSelector.VideoTrackInfo(rendererIndex, formats, i, parameters, formatSupport, rendererSupport, isSupported));
                }
                return adaptiveFormatSelections.build();
            }
            // Other kinds: payload is the preferred language string, passed to each
            // LanguageTrackInfo.
            default : {
                TrackSelector.Parameters parameters = (TrackSelector.Parameters) owner;
                String preferredLanguage = (String) payload;
                ImmutableList.Builder adaptiveFormatSelections = new ImmutableList.Builder<>();
                for (int i = 0; i < formats.length; ++i) {
                    int formatSupport = support[i];
                    adaptiveFormatSelections.add(new TrackSelector.LanguageTrackInfo(rendererIndex, formats, i, parameters, formatSupport, preferredLanguage));
                }
                return adaptiveFormatSelections.build();
            }
        }
    }

    /**
     * Completes the task source with the error if there is one, otherwise with the FetchResult in
     * payload. trySet leaves an already completed source as it is instead of throwing.
     */
    @Override
    public final void onFinished(Exception exception) {
        TaskCompletionSource completion = (TaskCompletionSource) owner;
        FetchResult destination = (FetchResult) payload;
        if (exception != null) {
            completion.trySetException(exception);
        } else {
            completion.trySetResult(destination);
        }
    }

    /**
     * Iteration-finished hook for the legacy listener set: owner must be the legacy collector, and
     * its eventTimes is looked up for each raised flag. A flag with no recorded time throws
     * NullPointerException before onEvents reaches the receiver.
     */
    @Override
    public final void invoke(Object object, FlagSet flags) {
        LegacyAnalyticsCollector collector = (LegacyAnalyticsCollector) owner;
        LegacyAnalyticsListener eventListener = (LegacyAnalyticsListener) object;
        SparseArray<LegacyAnalyticsListener.EventTime> eventTimes = collector.eventTimes;
        SparseArray eventTimesCopy = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int eventFlag = flags.get(i);
            LegacyAnalyticsListener.EventTime eventTime = eventTimes.get(eventFlag);
            eventTime.getClass();
            eventTimesCopy.append(eventFlag, eventTime);
        }
        eventListener.onEvents();
    }

    /**
     * Runs inside the transport synchronization guard; every branch casts owner to
     * TransportRunner.
     */
    @Override
    public final Object execute() {
        switch (kind) {
            // Kind 9 returns the store's lookup result; the other branches write to the store or
            // the metrics and return null.
            case 9 : {
                TransportRunner transportRunner = (TransportRunner) owner;
                TransportRequest wrappedRequest = (TransportRequest) payload;
                return transportRunner.eventStore.findPending(wrappedRequest);
            }
            case 10 : {
                TransportRunner transportRunner = (TransportRunner) owner;
                Iterable events = (Iterable) payload;
                transportRunner.eventStore.recordAll(events);
                return null;
            }
            // Each map entry is logged as dropped events, with the value as the count and the key
            // as the identifier, all under one fixed drop reason. For {"x": 3}, one call records 3
            // drops for "x"; an empty map records nothing.
            default : {
                TransportRunner transportRunner = (TransportRunner) owner;
                Map<String, Integer> messageIds = (Map<String, Integer>) payload;
                for (Map.Entry<String, Integer> entry : messageIds.entrySet()) {
                    transportRunner.metrics.recordLogEventDropped(entry.getValue().intValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
            }
        }
    }

    /**
     * Passes each message to owner first and payload second, so the owner listener always sees a
     * message before the app listener. An exception thrown by owner stops delivery to payload.
     */
    @Override
    public final void onMessage(Message messageEvent) {
        MessageChannel.Listener compositeListener = (MessageChannel.Listener) owner;
        MessageChannel.Listener appListener = (MessageChannel.Listener) payload;
        compositeListener.onMessage(messageEvent);
        appListener.onMessage(messageEvent);
    }

    /**
     * Iteration-finished hook for the Media3 listener set: builds a new Events from the raised
     * flags and the collector's eventTimes for each listener. Every flag must already have a
     * recorded time, or the Events constructor throws NullPointerException.
     */
    @Override
    public final void invoke(Object object, androidx.media3.common.FlagSet flags) {
        AnalyticsCollector collector = (AnalyticsCollector) owner;
        androidx.media3.common.Player exoPlayer = (androidx.media3.common.Player) payload;
        ((AnalyticsListener) object).onEvents(exoPlayer, new AnalyticsListener.Events(flags, collector.eventTimes));
    }

    /**
     * Per-event delivery: kinds 0, 1 and 3 to 6 target AnalyticsListener, and kinds 12, 13 and 15
     * to 17 target LegacyAnalyticsListener.
     */
    @Override
    public final void invoke(Object object) {
        switch (kind) {
            case 0 : {
                ((AnalyticsListener) object).onPlaybackStarted();
                break;
            }
            case 1 : {
                ((AnalyticsListener) object).onPlaybackStopped();
                break;
            }
            case 3 : {
                ((AnalyticsListener) object).onIsPlayingChanged();
                break;
            }
            // Calls the source enable callback first, then its legacy form.
            case 4 : {
                AnalyticsListener analyticsListener = (AnalyticsListener) object;
                analyticsListener.onSourceEnabled();
                analyticsListener.onEnabledLegacy();
                break;
            }
            case 5 : {
                ((AnalyticsListener) object).onSelectionChanged();
                break;
            }
            case 6 : {
                // Needs a VideoSize payload and calls the current callback before the legacy one.
                VideoSize flags = (VideoSize) payload;
                AnalyticsListener analyticsListener = (AnalyticsListener) object;
                analyticsListener.onFlagsChanged(flags);
                int value = flags.unappliedRotationDegrees;
                analyticsListener.onFlagsChangedLegacy();
                break;
            }
            case 12 : {
                ((LegacyAnalyticsListener) object).onPlaybackStopped();
                break;
            }
            case 13 : {
                ((LegacyAnalyticsListener) object).onMetadataReceived();
                break;
            }
            case 15 : {
                ((LegacyAnalyticsListener) object).onLoadingChanged();
                break;
            }
            case 16 : {
                ((LegacyAnalyticsListener) object).onStateChanged();
                break;
            }
            case 17 : {
                ((LegacyAnalyticsListener) object).onStateChangedLegacy();
                break;
            }
            // Every kind without its own case, such as 2, 7 to 11 or 14, lands here and needs a
            // LegacyAnalyticsListener receiver and a TrackGroupArray payload. The legacy tracks
            // callback runs before onTrackGroupsChanged.
            default : {
                TrackGroupArray trackGroupArray = (TrackGroupArray) payload;
                LegacyAnalyticsListener playerAnalyticsListener = (LegacyAnalyticsListener) object;
                playerAnalyticsListener.onTracksChangedLegacy();
                int groupCount = trackGroupArray.length;
                playerAnalyticsListener.onTrackGroupsChanged();
                break;
            }
        }
    }

    /**
     * Hands the intent back to its handler once the task finishes, whether it succeeded or failed,
     * since the task itself is not read.
     */
    @Override
    public final void onComplete(Task task) {
        IntentHandler intentHandler = (IntentHandler) owner;
        Intent intent = (Intent) payload;
        intentHandler.complete(intent);
    }

    /**
     * Below Android O the version check short-circuits, so getResult is never called and the
     * original task is returned even if it failed. On O and later, getResult throws for a failed
     * task and must return an Integer. A result of exactly 402 starts a second attempt through
     * ServiceStarter.bindAndSend, mapped by ResultMapper on an inline executor; any other result
     * returns the original task.
     */
    @Override
    public final Object then(Task task) {
        Context context = (Context) owner;
        Intent intent = (Intent) payload;
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                ? ServiceStarter.bindAndSend(context, intent).continueWith(new InlineExecutor(1), new ResultMapper(18)) : task;
    }

    /**
     * Passes owner and the payload string to a static handler on owner's class.
     */
    @Override
    public final void a() {
        b5_2.a((b5_2) owner, (String) payload);
    }

    /**
     * Kind 23 goes to the view's handler and kind 26 to the native banner loader's; kind 27 and
     * every other kind go to two separate static handlers. The q2_2 result is cast to the subtype
     * each handler takes.
     */
    @Override
    public final void a(q2_2 q2_2Var, String str) {
        switch (kind) {
            case 27 : {
                t0_2.a((t0_2) owner, (u2_2) payload, (r2_2) q2_2Var, str);
                break;
            }
            case 23 : {
                MyTargetView.a((MyTargetView) owner, (l3_2.a_2) payload, (x2_2) q2_2Var, str);
                break;
            }
            case 26 : {
                NativeBannerAdLoader.a((NativeBannerAdLoader) owner, (com.my.target.b_2) payload, (v2_2) q2_2Var, str);
                break;
            }
            default : {
                u0_2.a((u0_2) owner, (u2_2) payload, (s2_2) q2_2Var, str);
                break;
            }
        }
    }

    @Override
    public final void d() {
        l0_2.a((l0_2) owner, (s5_2) payload);
    }
}
