/*
 * Closed set of four singleton screen states, so a when over them can be exhaustive.
 */
package state

sealed class ScreenState {
    object Idle : ScreenState()
    object Busy : ScreenState()
    object Ready : ScreenState()
    object Failed : ScreenState()
}
