// Stand-in for a library-internal ordering type (made-up package collect); used as a type only.
package collect;

public interface Order<T> {
}
