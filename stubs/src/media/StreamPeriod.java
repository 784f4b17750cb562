// Stand-in for a player library's media period (made-up package media): the wrapper callback that reports preparation.
package media;

public interface StreamPeriod extends StreamWrapper.Callback {
    void onPrepared();
}
