/*
 * Factory on the mapper companion; each call returns a new HeatingTimerSettingsMapper.
 */
package climate.timer2

internal fun TimerSettingsMapper.Companion.createMapper():
    TimerSettingsMapper = HeatingTimerSettingsMapper()
