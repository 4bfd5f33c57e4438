/*
 * Creates the default DranoVoMapper, an implementation that logs through the given logger.
 */
package app.dranovo.mapping

import logging.Logger as Logger2

public fun DranoVoMapper.Companion.createDranoVoMapper(
    logger: Logger2
): DranoVoMapper = DranoVoMapperImpl(logger)
