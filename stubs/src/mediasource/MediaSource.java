// Stand-in for a player library's media source (made-up package mediasource); only its PeriodId type is used.
package mediasource;

public interface MediaSource {
    final class PeriodId {
    }
}
