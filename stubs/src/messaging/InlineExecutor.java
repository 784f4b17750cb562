// Stand-in for a Firebase messaging internal (made-up package messaging): an executor that runs each task on the calling thread.
package messaging;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public InlineExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
