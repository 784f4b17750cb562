// Stand-in for a player library's track group array (made-up package tracks): its group count.
package tracks;

public class TrackGroupArray {
    public int length;
}
