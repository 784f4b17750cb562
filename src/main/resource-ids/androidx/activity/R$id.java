/*
 * Exposes a single resource id constant under the androidx.activity package.
 */
package androidx.activity;

public final class R$id {
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362831;
}
