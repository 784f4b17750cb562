// Stand-in for a legacy player library's format (made-up package player): its video size.
package player;

public class Format {
    public int width;
    public int height;
}
