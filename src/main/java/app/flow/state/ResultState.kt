/*
 * Success and Error outcomes that are also IdleState values, extending IdleState's sealed
 * hierarchy.
 */
package app.flow.state

sealed interface ResultState : IdleState {
    data object Success : ResultState
    data object Error : ResultState
}
