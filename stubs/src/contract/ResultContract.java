// Stand-in for an activity result contract (made-up package contract): its synchronous result value.
package contract;

public final class ResultContract {
    public static final class SyncResult {
        public Object value;
    }
}
