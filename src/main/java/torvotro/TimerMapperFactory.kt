/*
 * Factory extension that returns the default timer mapper, which logs parse failures through the
 * given logger.
 */
package torvotro

import logging.Logger as Logger2

internal fun TimerMapper.Companion.create(logger: Logger2): TimerMapper {
    return DefaultTimerMapper(logger = logger)
}
