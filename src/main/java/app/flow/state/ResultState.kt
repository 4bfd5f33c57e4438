package app.flow.state

/**
 * Every ResultState is also an IdleState, so it fits wherever IdleState does.
 */
internal sealed interface ResultState : IdleState {
    data object Success : ResultState
    data object Error : ResultState
}
