// Stand-in for a legacy player library's track selection array (made-up package selection); used as a type only.
package selection;

public final class SelectionArray {
}
