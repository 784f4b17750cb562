// Stand-in for a legacy player library's player implementation (made-up package player): a static that the code reads.
package player;

public final class PlayerImpl {
    public static int DEFAULT_FLAGS;
}
