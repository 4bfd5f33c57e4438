package app.dranovo.mapping

import logging4.Logger2

/**
 * Callers get the implementation only through the interface type.
 */
public fun DranoVoMapper.Companion.createDranoVoMapper(
    logger: Logger2
): DranoVoMapper = DranoVoMapperImpl(logger)
