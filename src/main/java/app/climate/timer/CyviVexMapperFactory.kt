/*
 * Builds a CyviVexMapper backed by CyviVexMapperImpl, passing the time provider and logger
 * straight through.
 */
package app.climate.timer

import app.common.time.DateTimeProvider
import logging.Logger

fun CyviVexMapper.Companion.createCyviVexMapper(
    timeProvider: DateTimeProvider,
    logger: Logger
): CyviVexMapper {
    return CyviVexMapperImpl(timeProvider, logger)
}
