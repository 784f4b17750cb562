package app.state

/**
 * Read-only view that forwards value reads to a wrapped MutableStateImpl.
 */
class ReadOnlyState<T>(

    states: MutableStateImpl<T>

) : State<T>{

    val state: State<T> = states

    override val value: T

        get() = state.value

}
