// Stand-in for a legacy player library's flag set (made-up package legacyutil): its size and the flag at an index.
package legacyutil;

public interface FlagSet {
    int size();

    int get(int index);
}
