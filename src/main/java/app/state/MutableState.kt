/*
 * A State whose value can be replaced; setValue accepts a nullable Cloneable.
 */
package app.state

interface MutableState<T> : State<T>{

    fun setValue(value: Cloneable?)

}
