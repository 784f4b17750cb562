// Stand-in for a completion callback (made-up package completion).
package completion;

public interface CompletionCallback {
    void onFinished(Exception exception);
}
