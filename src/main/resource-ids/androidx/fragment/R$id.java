package androidx.fragment;

/**
 * Holds the view ids used as view tags by the fragment library.
 */
final public class R$id {
  static final public int fragment_container_view_tag;

  static final public int special_effects_controller_view_tag;

  static final public int visible_removing_fragment_view_tag;

  static {
    // Assigned here rather than at declaration, so other classes read these values at run time.
    fragment_container_view_tag = 2131362123;
    special_effects_controller_view_tag = 2131362460;
    visible_removing_fragment_view_tag = 2131362835;
  }
}
