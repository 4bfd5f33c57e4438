/*
 * A public factory that hands out the internal DranoVoMapperImpl through DranoVoMapper's
 * companion, so callers depend only on the interface.
 */
package charge.timer2

import app.common.time.TimeFormatter
import logging.Logger as Logger2

fun DranoVoMapper.Companion.createDranoVoMapper(
    timeFormatProvider: TimeFormatter,
    logger: Logger2,
): DranoVoMapper {
    return DranoVoMapperImpl(timeFormatProvider, logger)
}
