/*
 * Sealed set of process phases Idle, Processing and Configuring, each a singleton object.
 */
package app.flow.state

sealed interface ProcessState {
    data object Idle : ProcessState
    data object Processing : ProcessState
    data object Configuring : ProcessState
}
