// Stand-in for a player library's bandwidth meter (made-up package upstream); only its Listener type is used.
package upstream;

public interface TransferMeter {
    interface Listener {
    }
}
