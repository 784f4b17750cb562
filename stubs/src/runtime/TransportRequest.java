// Stand-in for a transport library's request wrapper (made-up package runtime); used as a type only.
package runtime;

public final class TransportRequest {
}
