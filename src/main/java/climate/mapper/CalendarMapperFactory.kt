/*
 * Builds a CalendarMapper backed by CalendarMapperImpl, passing in the timer mapper, the settings
 * mapper and the logger it needs.
 */
package climate.mapper

import logging.Logger

fun CalendarMapper.Companion.createCalendarMapper(
    remoteToDataTimerMapper: TimerMapper,
    remoteToDomainSettingsMapper: SettingsMapper,
    logger: Logger,
): CalendarMapper =
    CalendarMapperImpl(
        remoteToDataTimerMapper,
        remoteToDomainSettingsMapper,
        logger,
    )
