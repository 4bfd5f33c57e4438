/*
 * Factory that hides the concrete TimerSettingsMapper behind the converter interface.
 */
package climate.timer.mapping

internal fun TimerSettingsConverter.Companion.createTimerSettingsMapper(): TimerSettingsConverter =
    TimerSettingsMapper()
