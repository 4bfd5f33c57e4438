/*
 * Names two UI lifecycle events: completion and pausing.
 */
package se.evtanor.vcc.aac.view.componentFramework

enum class EventName {
    UI_COMPLETED,
    UI_PAUSED
}
