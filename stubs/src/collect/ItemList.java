// Stand-in for a library-internal immutable list type (made-up package collect): the list that Sequence.Builder builds.
package collect;

public final class ItemList extends java.util.ArrayList<Object> {
}
