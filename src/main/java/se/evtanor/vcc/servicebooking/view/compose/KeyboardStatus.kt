/*
 * Two-state flag telling whether the on-screen keyboard is open or closed.
 */
package se.evtanor.vcc.servicebooking.view.compose

enum class KeyboardStatus {
    Open,
    Closed
}
