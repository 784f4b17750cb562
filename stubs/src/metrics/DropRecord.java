// Stand-in for a transport library's dropped-event record (made-up package metrics): the drop reason used.
package metrics;

public final class DropRecord {
    public enum Reason {
        INVALID_PAYLOD
    }
}
