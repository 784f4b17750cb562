package app.flow

/**
 * Common base of the flow-backed holders in app.state.
 */
open class FlowBase
