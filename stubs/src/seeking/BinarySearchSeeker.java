// Stand-in for a player library's binary search seeker (made-up package seeking): its timestamp converter.
package seeking;

public interface BinarySearchSeeker {
    interface TimestampConverter {
        long scaleToRange(long timeUs);
    }
}
