package app.battery

import logging.Logger as Logger2

/**
 * Mapping response model to internal
 */
@Suppress("FunctionNaming")
internal fun EvteRelMapper.Companion.createEvteRelMapper(
    timerMapper: DranoVoMapper,
    departureTimeMapper: DepartureTimeMapper,
    logger: Logger2,
): EvteRelMapper = EvteRelMapperImpl(timerMapper, departureTimeMapper, logger)
