// Stand-in for a player UI controls view (made-up package controls): its ids and update step.
package controls;

import java.util.Set;

public abstract class ControlsView {
    public static Set<Integer> ids;

    public abstract void update();
}
