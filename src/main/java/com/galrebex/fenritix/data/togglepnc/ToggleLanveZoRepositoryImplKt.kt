/*
 * Builds the repository by handing the data source, mapper, configuration checker, scope and
 * logger unchanged to ToggleLanveZoRepositoryImpl, keeping that class behind the public Factory.
 */
package com.galrebex.fenritix.data.togglepnc

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.data.mapper.DataToDomainToggleLanveZoMapper
import com.galrebex.fenritix.domain.repository.ToggleLanveZoRepository
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Half a second, in milliseconds, visible only inside this file.
 */
private const val TOGGLE_STATE_CHANGE_DELAY_MS = 500L

fun ToggleLanveZoRepository.Factory.build(
    toggleLanveZoDataSource: ToggleLanveZoDataSource,
    dataToDomainMapper: DataToDomainToggleLanveZoMapper,
    supportsLanveZoToggle: HasConfigurationChecker,
    coroutineScope: CoroutineScope,
    logger: Logger,
): ToggleLanveZoRepository {
    return ToggleLanveZoRepositoryImpl(
        toggleLanveZoDataSource = toggleLanveZoDataSource,
        dataToDomainMapper = dataToDomainMapper,
        supportsLanveZoToggle = supportsLanveZoToggle,
        coroutineScope = coroutineScope,
        logger = logger
    )
}
