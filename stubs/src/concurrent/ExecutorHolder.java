// Stand-in for a holder of a shared executor (made-up package concurrent).
package concurrent;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static ExecutorService executor;
}
