// Stand-in for a transport library's context (made-up package transport); used as a type only.
package transport;

public final class TransportContext {
}
