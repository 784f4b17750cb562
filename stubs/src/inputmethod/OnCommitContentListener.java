// Stand-in for an input-connection content listener (made-up package inputmethod).
package inputmethod;

import android.os.Bundle;

public interface OnCommitContentListener {
    boolean onCommitContent(InputContentInfoWrapper info, int flags, Bundle opts);
}
