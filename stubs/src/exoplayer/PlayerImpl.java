// Stand-in for a player library's player implementation (made-up package exoplayer): a static that the code reads.
package exoplayer;

public final class PlayerImpl {
    public static int initFlag;
}
