package app.climate.timer3

import app.climate.builder.MinuteOfDayProvider
import app.climate.builder.ScheduleProvider

/**
 * Creates [TimerCreator] instance.
 */
fun TimerCreator.Companion.createTimerCreator(
    completionMinuteBuilder: MinuteOfDayProvider,
    scheduleBuilder: ScheduleProvider,
): TimerCreator =
    DefaultTimerCreator(
        completionMinuteBuilder = completionMinuteBuilder,
        scheduleBuilder = scheduleBuilder,
    )
