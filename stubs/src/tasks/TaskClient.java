// Stand-in for a client with a dispatcher (made-up package tasks): the dispatcher that takes work.
package tasks;

public class TaskClient {
    public Dispatcher dispatcher;

    public interface Dispatcher {
        void dispatch(Object work);
    }
}
