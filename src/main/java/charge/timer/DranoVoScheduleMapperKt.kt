/*
 * Wraps the given DateTimeProvider in a new schedule mapper implementation.
 */
package charge.timer

import app.common.time.DateTimeProvider

internal fun DranoVoScheduleMapper.Companion.create(timeProvider: DateTimeProvider): DranoVoScheduleMapper =
    DranoVoScheduleMapperImpl(timeProvider)
