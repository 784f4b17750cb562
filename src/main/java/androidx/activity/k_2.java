package androidx.activity;

/**
 * Holds the marker that app.state.MutableStateImpl stores in place of null.
 */
public final class k_2 {
    public static final Object g = new Object();
}
