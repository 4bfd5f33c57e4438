/*
 * Two singleton screen states, idle and done, for an exhaustive `when`.
 */
package trips2

sealed class ScreenState {
    object IdleState : ScreenState()

    object DoneState : ScreenState()
}
