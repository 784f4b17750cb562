package androidx.activity;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;

import androidx.appcompat.widget.s0_2;
import androidx.emoji2.text.n_2;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;

import app.callback.DispatchAdapter;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.telvolia.criclive.fragment.PlayerFragment;
import com.my.target.common.MyTargetContentProvider;
import com.my.target.common.views.StarsRatingView;
import com.my.target.f5_2;
import com.my.target.w8_2;
import com.yandex.mobile.ads.banner.d_2;
import com.yodo1.mas.banner.Yodo1MasBannerAdView;
import com.yodo1.mas.helper.Yodo1MasHelper;
import com.yodo1.mas.mediation.tapjoy.Yodo1MasTapjoyInterstitialAdapter;

import controls.ControlsView;

import fonts.FetchedFont;

import java.nio.MappedByteBuffer;
import java.util.Map;
import java.util.Set;

import media.StreamPeriod;
import media.StreamWrapper;

import app.playback.AnalyticsListener;
import playback.EventAction;
import playback.PlaybackAnalytics;

import app.player.PlayerCountdownTimer;

import source.ProgressivePeriod;

import tasks.TaskClient;

import trace.Tracing;

import typeface.TypefaceFactory;
import typeface.TypefaceFiles;

// Runs one of several posted actions on the target, chosen by kind.
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Each kind casts target to a different type, so a target passed with the wrong kind
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ((ComponentActivity) target).invalidateMenu();
                return;
            case 1:
                ((s0_2) target).a();
                return;
            case 2:
                androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) target;
                synchronized (loader.d) {
                    // If h is already null, nothing would receive the result, so loading is
                    // skipped.
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FetchedFont font = loader.d();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any nonzero code aborts here, and the catch below reports it through h.a.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    n_2 metadata;
                    try {
                        int traceLevel = Tracing.apiLevel;
                        // Each begin has exactly one end on every path, including the rethrowing
                        // catches below.
                        Tracing.Section.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l_2.a_2 helper = loader.c;
                        Context context = loader.a;
                        helper.getClass();
                        Typeface typeface = TypefaceFactory.impl.createFromFonts(context, new FetchedFont[]{font}, 0);
                        MappedByteBuffer buffer = TypefaceFiles.map(loader.a, font.source);
                        // The load fails unless both the typeface and the mapped file are present.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Tracing.Section.begin("EmojiCompat.MetadataRepo.create");
                            metadata = new n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                        } catch (Throwable th) {
                            int failedLevel = Tracing.apiLevel;
                            Tracing.Section.end();
                            throw th;
                        }
                        Tracing.Section.end();
                    } catch (Throwable th) {
                        int traceLevel = Tracing.apiLevel;
                        Tracing.Section.end();
                        throw th;
                    }
                    Tracing.Section.end();
                    // h is read again under the same lock and checked for null before the result
                    // is delivered.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadata);
                        }
                    }
                    // b() runs after delivery here, and the catch below also runs it after a
                    // failure.
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(th);
                        }
                    }
                    loader.b();
                }
                return;
            case 3:
                PlaybackAnalytics analytics = (PlaybackAnalytics) target;
                AnalyticsListener.EventTime eventTime = analytics.currentEventTime();
                // The event is sent first, and only then is the listener set released.
                analytics.sendEvent(eventTime, 1028, new EventAction(eventTime, 2));
                analytics.listeners.release();
                return;
            case 4:
                ((StreamPeriod) (StreamWrapper.Callback) target).onPrepared();
                return;
            case 5:
                StreamWrapper wrapper = (StreamWrapper) target;
                // This is set before maybeFinishPrepare so that the call sees it.
                wrapper.tracksEnded = true;
                wrapper.maybeFinishPrepare();
                return;
            case 6:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) target;
                int timeBarValue = DefaultTimeBar.R_2;
                defaultTimeBar.f(false);
                return;
            case 7:
                PlayerControlView playerControlView = (PlayerControlView) target;
                float[] playbackSpeeds = PlayerControlView.z0_3;
                playerControlView.o();
                return;
            case 8:
                TaskClient client = (TaskClient) target;
                // The work is passed to the client's dispatcher, not done inline.
                client.dispatcher.dispatch(new DispatchAdapter(client, 10));
                return;
            case 9:
                ProgressivePeriod period = (ProgressivePeriod) target;
                Map<String, String> headers = ProgressivePeriod.metadataHeaders;
                period.maybeFinishPrepare();
                return;
            case 10:
                ControlsView controlsView = (ControlsView) target;
                Set<Integer> ids = ControlsView.ids;
                controlsView.update();
                return;
            case 11:
                com.google.android.exoplayer2.ui.PlayerControlView playerControlView2 = (com.google.android.exoplayer2.ui.PlayerControlView) target;
                int controlValue = com.google.android.exoplayer2.ui.PlayerControlView.g0;
                playerControlView2.j();
                return;
            case 12:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) target;
                Surface surface = sphericalGLSurfaceView.j;
                // Surface listeners are told only when a surface existed, and before anything is
                // released.
                if (surface != null) {
                    for (SphericalGLSurfaceView.b_2 surfaceListener : sphericalGLSurfaceView.c) {
                        surfaceListener.o();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.i;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared, so a later run finds nothing left to release.
                sphericalGLSurfaceView.i = null;
                sphericalGLSurfaceView.j = null;
                return;
            case 13:
                PlayerFragment playerFragment = (PlayerFragment) target;
                System.out.println("Show Ad called");
                // The flag is set first; then a new countdown is stored in timer and started.
                playerFragment.isAdShown = true;
                (playerFragment.timer = new PlayerCountdownTimer(playerFragment)).start();
                return;
            case 14:
                // Kinds 14 to 20 and the default each pass target to that type's static a method.
                MyTargetContentProvider.a((MyTargetContentProvider) target);
                return;
            case 15:
                StarsRatingView.a((StarsRatingView) target);
                return;
            case 16:
                f5_2.a((f5_2) target);
                return;
            case 17:
                w8_2.a((Context) target);
                return;
            case 18:
                d_2.a((d_2) target);
                return;
            case 19:
                Yodo1MasBannerAdView.a((Yodo1MasBannerAdView) target);
                return;
            case 20:
                Yodo1MasHelper.a((Yodo1MasHelper) target);
                return;
            // Every kind not listed above, negatives included, ends up here.
            default:
                Yodo1MasTapjoyInterstitialAdapter.a((Yodo1MasTapjoyInterstitialAdapter) target);
                return;
        }
    }
}
