package app.battery

import logging.Logger as Logger2

/**
 * Mapping response model to internal
 */
@Suppress("FunctionNaming")
internal fun WeekdayMapper.Companion.createWeekdayMapper(logger: Logger2): WeekdayMapper = WeekdayMapperImpl(logger)
