// Stand-in for a player library's load info (made-up package mediasource); used as a type only.
package mediasource;

public final class LoadInfo {
}
