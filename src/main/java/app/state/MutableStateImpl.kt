package app.state

import androidx.activity.NullMarker
import app.flow.FlowBase

/**
 * Holds one value plus a version counter. An even version means idle and an odd one means an
 * update is running.
 */
class MutableStateImpl<T>(value: T?) : FlowBase(), MutableState<T>{

    @Volatile
    private var _state: Any? = value ?: NullMarker.NULL

    var version: Int = 0

    override fun setValue(value: Cloneable?) {

        // Null is stored as the NullMarker.NULL marker, and the getter turns it back into null.
        val v = value ?: NullMarker.NULL

        var version: Int

        synchronized(this) {

            // Equal values are dropped, so repeated writes do not bump the version.
            if (_state == v) return

            _state = v

            version = this.version

            // An odd version means an update is already running; it only needs to notice the change.
            if ((version and 1) != 0) {

                // Adding 2 keeps the version odd and tells the running updater to loop again.
                this.version = version + 2

                return

            }

            else this.version = ++version

        }

        // Leaves with an even version once no other write has arrived since the last check.
        while (true){

            synchronized(this) {

                if (this.version ==  version) {

                    this.version = ++version

                    return

                }

                version = this.version

            }

        }

    }

    override val value: T

        get() {

            return _state.let {
                if (it === NullMarker.NULL) null else it
            } as T

        }

}
