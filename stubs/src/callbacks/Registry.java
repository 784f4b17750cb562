// Stand-in for a callback registry (made-up package callbacks); its Callback is used as a type only.
package callbacks;

public interface Registry {
    interface Callback {
    }
}
