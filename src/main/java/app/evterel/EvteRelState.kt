/*
 * Holds either a saved EvteRel, or an unsaved state flagging whether a save is running.
 */
package app.evterel

sealed class EvteRelState {
    data class Saved(val evteRel: EvteRel) : EvteRelState()
    data class Unsaved(val saveInProgress: Boolean) : EvteRelState()
}
