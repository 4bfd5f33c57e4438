/*
 * Marker interface with no members; TimerStateHolder implements it.
 */
package app.display

interface TimerState {
}
