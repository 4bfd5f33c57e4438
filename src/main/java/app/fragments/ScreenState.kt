/*
 * A two-valued screen state, Idle or Active, whose singleton objects allow exhaustive when checks.
 */
package app.fragments

sealed class ScreenState {
    object Idle : ScreenState()
    object Active : ScreenState()
}
