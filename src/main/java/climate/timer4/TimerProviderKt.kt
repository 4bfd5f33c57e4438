/*
 * Companion factory returning DefaultTimerProvider driven by the supplied DateTimeProvider clock.
 */
package climate.timer4

import app.common.time.DateTimeProvider

internal fun TimerProvider.Companion.createTimerProvider(
    timeProvider: DateTimeProvider,
): TimerProvider = DefaultTimerProvider(timeProvider = timeProvider)
