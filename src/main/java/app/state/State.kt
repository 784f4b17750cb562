package app.state

/**
 * A holder whose current value can be read.
 */
interface State<T> {

    val value: T

}
