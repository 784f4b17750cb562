// Stand-in for a library-internal equality helper (made-up package base): null-safe equals.
package base;

import java.util.Objects;

public final class Equality {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
