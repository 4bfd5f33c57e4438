/*
 * Lets code outside the module get a TimerFactory through the companion without seeing the
 * internal TimerFactoryImpl.
 */
package app.climate.timer2

import app.climate.builder.MinuteOfDayProvider
import app.climate.builder.ScheduleProvider

public fun TimerFactory.Companion.createTimerFactory(
    completionMinuteBuilder: MinuteOfDayProvider,
    scheduleBuilder: ScheduleProvider,
): TimerFactory = TimerFactoryImpl(
    completionMinuteBuilder = completionMinuteBuilder,
    scheduleBuilder = scheduleBuilder,
)
