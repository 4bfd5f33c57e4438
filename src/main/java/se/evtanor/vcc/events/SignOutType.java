/*
 * Four kinds of sign-out, including restart-only and back-press cases.
 */
package se.evtanor.vcc.events;

public enum SignOutType {
    NORMAL,
    NO_VEHICLES_LEFT,
    RESTART_ONLY,
    BACK_PRESSED
}
