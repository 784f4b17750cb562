/*
 * Routes many unrelated callback interfaces through one class: each instance holds a target object
 * and an integer kind, and every interface method casts target (and often its argument) to the
 * type that method expects. Methods that serve several callbacks switch on kind, with the default
 * branch taking any value not matched by a case. The two final fields are the only state, so the
 * creator must pair each kind with a target of the matching type; a mismatch fails with a
 * ClassCastException only when the callback fires.
 */
package app.callback;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.viewbinding.library.fragment.FragmentViewBindingDelegate;
import android.viewbinding.library.fragment.FragmentViewBindingDelegate$getValue$2$onCreate$1$1;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telvolia.criclive.R;
import com.telvolia.criclive.fragment.PlayerFragment;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.c6_2;
import com.my.target.h7_2;
import com.my.target.i6_2;
import com.my.target.i7_2;
import com.my.target.i_2;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.k8_2;
import com.my.target.n0_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.o0_2;
import com.my.target.o4;
import com.my.target.o_2;
import com.my.target.p6_2;
import com.my.target.q2_2;
import com.my.target.s2_2;
import com.my.target.t2_2;
import com.my.target.v2_2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.exoplayer2.util.Consumer;

import scheduling.WorkInitializer;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import viewcompat.ContentInfo;
import androidx.core.view.ViewCompat;

import mediacodec.CodecInfo;
import mediacodec.CodecUtil;

import inputmethod.InputContentInfoWrapper;
import inputmethod.OnCommitContentListener;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaMetadata;

import messaging.PersistentQueue;
import messaging.TopicOperation;
import messaging.TopicStore;
import messaging.TopicsSubscriber;

import seeking.BinarySearchSeeker;
import seeking.StreamMetadata;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single implementation of many callback interfaces; {@link #kind} selects the body that runs.
 */
public final class DispatchAdapter implements
        Observer,
        OnCommitContentListener, ListenerSet.Event,
        CodecUtil.ScoreProvider, BinarySearchSeeker.TimestampConverter, SynchronizationGuard.CriticalSection, com.google.android.exoplayer2.util.ListenerSet.Event, Consumer, callbacks.Registry.Callback,
        saving.StateSaver,
        com.google.android.gms.tasks.Continuation, SuccessContinuation,

        o_2.c_2,
        i6_2.b_2.a_2, h7_2.a_2, i_2.c_2, k8_2.a_2, com.my.target.s_2.b_2, p6_2.a_2, c6_2.a_2 {

    /* Selects which callback body runs */
    public final int kind;
    /*
     * Object the selected callback acts on */
    public final Object target;

    /**
     * Stores the pair without checking it; kind and target never change afterwards.
     */
    public DispatchAdapter(Object ref, int kind) {
        this.kind = kind;
        this.target = ref;
    }

    /**
     * Converts a time in microseconds to a sample index. Multiplying before dividing keeps
     * sub-second precision: at 44100 Hz, 1500000 us gives 66150, whereas dividing first would give
     * 44100. The result is clamped to 0..totalSamples-1, so with 10000 samples it becomes 9999.
     */
    @Override
    public final long scaleToRange(long timeUs) {
        StreamMetadata self=(StreamMetadata) target;
        return Util.constrainValue((timeUs * self.sampleRate) / 1000000, 0, self.totalSamples - 1);
    }

    /**
     * Ignores kind; target is the exception reported through the dispatcher's DRM error callback.
     */
    @Override
    public final void accept(Object unpackedEventParams) {
        Exception ex = (Exception) target;
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) unpackedEventParams).drmSessionManagerError(ex);
    }

    /**
     * Kind 0 observes a LifecycleOwner value and attaches a lifecycle observer bound to the
     * view-binding delegate; any other kind reacts to an integer state on the player fragment.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                FragmentViewBindingDelegate fragmentViewBindingDelegate=(FragmentViewBindingDelegate) target;
                LifecycleOwner owner=(LifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(fragmentViewBindingDelegate, "this$0");
                // A new observer is added for each emitted owner, so each emission attaches its
                // own observer.
                owner.getLifecycle().addObserver(new FragmentViewBindingDelegate$getValue$2$onCreate$1$1(fragmentViewBindingDelegate));
                return;
            }
            default:
                PlayerFragment playerFragment=(PlayerFragment) target;
                Integer num=(Integer) obj;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                // Only the value 2 selects the exit-fullscreen icon; null and every other number
                // select the enter icon.
                if (num == null || num.intValue() != 2) {
                    ImageView imageView=playerFragment.getFullScreenBtn();
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_fullscreen_enter);
                    } else {
                        // The fullscreen button must already be set; otherwise this call throws,
                        // and the throw below is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("fullScreenBtn");
                        throw null;
                    }
                } else {
                    ImageView imageView2=playerFragment.getFullScreenBtn();
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.ic_fullscreen_exit);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fullScreenBtn");
                        throw null;
                    }
                }
                // Runs after either icon change, so ad visibility is refreshed on every state
                // update.
                playerFragment.updateAdVisibility();
                return;
        }
    }

    /**
     * Scores a codec for the format held in target: 1 if supported, 0 if not, and -1 when the
     * support query throws, which ranks failing codecs below unsupported ones.
     */
    @Override
    public final int matchPattern(Object substring) {
        androidx.media3.common.Format format = (androidx.media3.common.Format) target;
        CodecInfo codecInfo=(CodecInfo) substring;
        Pattern pattern=CodecUtil.profilePattern;
        try {
            return codecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (CodecUtil.QueryException unused) {
            return -1;
        }
    }

    /**
     * Turns content committed by an input method into a receive-content call on the target view
     * and returns true only when the view consumes all of it.
     */
    public final boolean onCommitContent(InputContentInfoWrapper requestor, int error, Bundle message) {
        View handler=(View) target;
        ContentInfo.Builder build;
        if (Build.VERSION.SDK_INT >= 25) {
            // When the lowest bit of the second argument is set, read permission must be granted
            // before the URI is used; if the request fails, the commit is rejected.
            if ((error & 1) != 0) {
                try {
                    requestor.impl.requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                InputContentInfo inputContentInfo=(InputContentInfo) requestor.impl.getInputContentInfo();
                if (message == null) {
                    message = new Bundle();
                } else {
                    // Copies the caller's bundle so adding the content info does not modify it.
                    message = new Bundle(message);
                }
                message.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            }
        }
        ClipData clipData=new ClipData(requestor.impl.getDescription(), new ClipData.Item(requestor.impl.getContentUri()));
        if (Build.VERSION.SDK_INT >= 31) {
            build = new ContentInfo.Api31Builder(clipData, 2);
        } else {
            build = new ContentInfo.CompatBuilder(clipData, 2);
        }
        build.setLinkUri(requestor.impl.getLinkUri());
        build.setExtras(message);
        // performReceiveContent returns whatever the view did not handle, so null means everything
        // was consumed.
        return ViewCompat.performReceiveContent(handler, build.build()) == null;
    }

    /**
     * Runs inside a synchronization guard; kind 8 returns the store's clean-up result, while kinds
     * 9 and the default return null because the section must still yield a value.
     */
    @Override
    public final Object execute() {
        switch (kind) {
            case 8: {
                return ((persistence.EventStore) target).cleanUp();
            }
            case 9: {
                scheduling.Uploader uploader=(scheduling.Uploader) target;
                uploader.eventStore.clear();
                return null;
            }
            default: {
                WorkInitializer initializer=(WorkInitializer) target;
                // Reschedules each active transport context by passing 1 to the scheduler, so
                // pending events are uploaded again after initialization.
                for (com.google.android.datatransport.runtime.TransportContext context : initializer.eventStore.loadActiveContexts()) {
                    initializer.scheduler.schedule(context, 1);
                }
                return null;
            }
        }
    }

    /**
     * Delivers one stored value to a player listener, choosing the listener method by kind; kinds
     * 2 and 4 both call onCues, with a plain list and a cue group respectively.
     */
    @Override
    public final void invoke(Object unpackedEventParams) {
        switch (kind){
            case 2:{
                List list=(List) target;
                Player.Listener listener =(Player.Listener) unpackedEventParams;
                listener.onCues(list);
                return;
            }
            case 3: {
                Metadata metadata=(Metadata) target;
                Player.Listener listener=(Player.Listener) unpackedEventParams;
                listener.onMetadata(metadata);
                return;
            }
            case 4:{
                androidx.media3.common.text.CueGroup cueGroup=(androidx.media3.common.text.CueGroup) target;
                Player.Listener listener=(Player.Listener) unpackedEventParams;
                listener.onCues(cueGroup);
                return;
            }
            case 12: {
                MediaMetadata mediaMetadata=(MediaMetadata) target;
                com.google.android.exoplayer2.Player.Listener listener=(com.google.android.exoplayer2.Player.Listener) unpackedEventParams;
                listener.onMediaMetadataChanged(mediaMetadata);
                return;
            }
            case 13:{
                com.google.android.exoplayer2.metadata.Metadata metadata=(com.google.android.exoplayer2.metadata.Metadata) target;
                com.google.android.exoplayer2.Player.Listener listener=(com.google.android.exoplayer2.Player.Listener) unpackedEventParams;
                listener.onMetadata(metadata);
                return;
            }
            // Any kind other than 2, 3, 4, 12 and 13 is treated as a device-info change.
            default:{
                DeviceInfo deviceInfo=(DeviceInfo) target;
                com.google.android.exoplayer2.Player.Listener listener=(com.google.android.exoplayer2.Player.Listener) unpackedEventParams;
                listener.onDeviceInfoChanged(deviceInfo);
                return;
            }
        }
    }

    /**
     * Saving is delegated entirely; nothing is added to the bundle here.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        state.StateForwarder forwarder=(state.StateForwarder) target;
        forwarder.delegate.saveState(bundle);
    }

    /**
     * Kind 18 copies a task's outcome onto the completion source held in target; any other kind
     * turns a registration response bundle into a token string or an IOException.
     */
    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        try {
            switch (kind){
                case 18:
                {
                    TaskCompletionSource taskCompletionSource=(TaskCompletionSource) target;
                    if (task.isSuccessful()) {
                        // trySetResult and trySetException do not throw if the source has already
                        // completed, so a late or duplicate outcome is dropped.
                        taskCompletionSource.trySetResult(task.getResult());
                        break;
                    } else {
                        Exception exception=task.getException();
                        // A failed task is expected to carry an exception; a null one raises a
                        // NullPointerException here instead of being passed on.
                        Objects.requireNonNull(exception);
                        taskCompletionSource.trySetException(exception);
                    }
                }
                break;
                default:{
                    // getResult with IOException.class rethrows an IOException failure from the
                    // task as is, rather than wrapping it.
                    Bundle result = (Bundle) task.getResult(IOException.class);
                    if (result != null) {
                        String string = result.getString("registration_id");
                        // A registration id wins; otherwise an unregistered value is returned, so
                        // either key counts as success.
                        if (string != null || (string = result.getString("unregistered")) != null) {
                            return string;
                        }
                        String string2 = result.getString("error");
                        // The error value RST is reported as INSTANCE_ID_RESET; any other error
                        // string becomes the exception message.
                        if ("RST".equals(string2)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string2 != null) {
                            throw new IOException(string2);
                        }
                        // A bundle with none of the three keys is logged with a stack trace and
                        // reported like a missing bundle.
                        Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    throw new IOException("SERVICE_NOT_AVAILABLE");

                }

            }
        }catch (Throwable th){
            // Rethrows the original throwable unchanged, checked or not, so callers see the
            // IOException itself rather than a wrapper.
            throw rethrow(th);
        }
        return null;
    }

    /**
     * Subscribes to the topic named by target: the operation is recorded in the persistent store,
     * a task is queued for it, and a sync is requested.
     */
    @Override
    public final Task then(Object obj) {
        String str=(String) target;
        TopicsSubscriber subscriber = (TopicsSubscriber) obj;
        TopicOperation operation=new TopicOperation("S", str);
        TopicStore topicStore=subscriber.store;
        synchronized (topicStore) {
            PersistentQueue queue=topicStore.queue;
            String str2=operation.key;
            // Keys that are empty or contain the queue separator are never stored, since the
            // separator delimits entries.
            if (!TextUtils.isEmpty(str2) && !str2.contains(queue.separator)) {
                synchronized (queue.entries) {
                    // Set semantics make a repeated subscription a no-op; a state sync is
                    // scheduled only when the key is new.
                    if (queue.entries.add(str2)) {
                        queue.executor.execute(queue::syncState);
                    }
                }
            }
        }
        TaskCompletionSource<Object> taskCompletionSource=new TaskCompletionSource<>();
        synchronized (subscriber.pendingOperations) {
            String str3=operation.key;
            ArrayDeque<TaskCompletionSource<Object>> arrayDeque2;
            // Callers for the same key share one deque, so their tasks stay in arrival order;
            // containsKey has been checked, so the lookup does not return null here.
            if (subscriber.pendingOperations.containsKey(str3)) {
                arrayDeque2= (ArrayDeque<TaskCompletionSource<Object>>) subscriber.pendingOperations.getOrDefault(str3, null);
            } else {
                arrayDeque2=new ArrayDeque<>();
                subscriber.pendingOperations.put(str3, arrayDeque2);
            }
            arrayDeque2.add(taskCompletionSource);
        }
        Task task=taskCompletionSource.getTask();
        // The sync is requested only after the operation is stored and its task queued; the
        // returned task completes later, not here.
        subscriber.syncIfNeeded();
        return task;
    }

    /**
     * Kind 23 passes target to a static method of its class; every other kind calls target's own
     * no-argument method.
     */
    @Override
    public final void a() {
        switch (kind) {
            case 23: {
                i6_2.g((i6_2) target);
                return;
            }
            default: {
                ((i7_2) target).a();
                return;
            }
        }
    }

    /**
     * Forwards a result and string to the handler for the target's type: kind 22, kind 25, or any
     * other kind, each casting the first argument to its own type.
     */
    @Override
    public final void a(q2_2 handler, String parser) {
        switch (kind) {
            case 22: {
                ((BaseInterstitialAd) target).handleResult((t2_2) handler, parser);
                return;
            }
            case 25: {
                InstreamAudioAd.a((InstreamAudioAd) target, (s2_2) handler, parser);
                return;
            }
            default: {
                NativeAd.a((NativeAd) target, (v2_2) handler, parser);
                return;
            }
        }
    }

    /**
     * Kind 26 passes target and the flag to a static method; other kinds call a method on target
     * with the flag.
     */
    @Override
    public final void a(boolean flag) {
        switch (kind) {
            case 26: {
                n0_2.e((n0_2) target, flag);
                return;
            }
            default: {
                ((o0_2) target).b(flag);
                return;
            }
        }
    }

    /**
     * Ignores kind and always calls the same method on target.
     */
    @Override
    public final void d() {
        ((o4) target).k();
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked ones included, leaves
     * unwrapped; the declared return type only lets callers write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
