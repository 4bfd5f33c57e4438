/*
 * Supplies the default editor through the interface's companion object.
 */
package climate.timer5

internal fun TimerCalendarEditor.Companion.createTimerEditor(): TimerCalendarEditor =
    DefaultTimerCalendarEditor()
