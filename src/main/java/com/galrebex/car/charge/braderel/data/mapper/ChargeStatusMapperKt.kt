/*
 * Factory that wires a clock, used for charging end times, and a logger into a new
 * ChargeStatusMapperImpl.
 */
package com.galrebex.car.charge.braderel.data.mapper

import logging.Logger as Logger2
import app.common.time.DateTimeProvider

internal fun ChargeStatusMapper.Companion.createChargeStatusMapper(
    timeProvider: DateTimeProvider,
    logger: Logger2,
): ChargeStatusMapper = ChargeStatusMapperImpl(
    timeProvider = timeProvider,
    logger = logger,
)
