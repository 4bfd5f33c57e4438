/*
 * Creates the subtitle mapper from a time pattern provider and a logger for formatting errors.
 */
package app.charging.mapping

import app.common.time.TimeFormatter
import logging.Logger as Logger2

internal fun SubtitleMapper.Companion.createSubtitleMapper(timeFormatProvider: TimeFormatter, logger: Logger2): SubtitleMapper {
    return ChargeSubtitleMapper(timeFormatProvider, logger)
}
