package charging.statusmapper

import app.common.time.TimeFormatter as TimeFormatProvider
import logging.Logger

/**
 * Returns an implementation of ChargeTimeMapper that uses the passed [TimeFormatProvider]
 * to format times displayed to user.
 */
fun ChargeTimeMapper.Companion.create(
    timeFormatProvider: TimeFormatProvider,
    logger: Logger,
): ChargeTimeMapper = ChargeTimeMapperImpl(timeFormatProvider, logger)
