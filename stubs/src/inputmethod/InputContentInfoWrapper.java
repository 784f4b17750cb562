// Stand-in for an input content info wrapper (made-up package inputmethod): the implementation that it wraps.
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public class InputContentInfoWrapper {
    public Impl impl;

    public interface Impl {
        void requestPermission();

        Object getInputContentInfo();

        ClipDescription getDescription();

        Uri getContentUri();

        Uri getLinkUri();
    }
}
