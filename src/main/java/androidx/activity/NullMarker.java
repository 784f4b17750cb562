package androidx.activity;

/**
 * Holds the marker that app.state.MutableStateImpl stores in place of null.
 */
public final class NullMarker {
    public static final Object NULL = new Object();
}
