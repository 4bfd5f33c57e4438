/*
 * Factory that builds the default daily time mapper with the given logger.
 */
package app.battery

import logging.Logger

internal fun DailyTimeMapper.Companion.newDailyTimeMapper(
    logger: Logger,
): DailyTimeMapper = DailyTimeMapperImpl(
    logger = logger,
)
