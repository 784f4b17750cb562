// Stand-in for a fetch result (made-up package remote); used as a type only.
package remote;

public final class FetchResult {
}
