// Stand-in for a library-internal immutable-list factory (made-up package collect): the Builder collects items and builds an ItemList.
package collect;

public final class Sequence {
    public static Cursor DEFAULT_CURSOR;

    public static final class Cursor {
    }

    public static final class Builder<E> {
        private final ItemList items = new ItemList();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        public ItemList build() {
            return items;
        }
    }
}
