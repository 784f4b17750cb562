// Stand-in for a player library's media metadata (made-up package exoplayer); used as a type only.
package exoplayer;

public final class MediaMetadata {
}
