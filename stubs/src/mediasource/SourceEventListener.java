// Stand-in for a player library's media source event listener (made-up package mediasource); no method of it is called.
package mediasource;

public interface SourceEventListener {
}
