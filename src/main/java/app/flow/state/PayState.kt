package app.flow.state

/**
 * Pay is the only case, so a match on PayState needs one branch.
 */
sealed interface PayState {
    data object Pay : PayState
}
