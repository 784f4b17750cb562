/*
 * Calls b() on every listener in the manager's h list; iterating a CopyOnWriteArrayList walks a
 * snapshot, so listeners added or removed during the loop do not disturb it.
 */
package app.lifecycle;

import com.ironsource.lifecycle.c_2;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerNotifier implements Runnable {
    public d_2 manager;

    public ListenerNotifier(d_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run(){
        for (c_2 listener : (CopyOnWriteArrayList<c_2>) manager.h) {
            listener.b();
        }
    }
}
