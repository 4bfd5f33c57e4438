package com.galrebex.car.charge.braderel.data.repository

import app.remotecontrol.api.GarleTiaSource
import com.galrebex.car.charge.braderel.data.datasource.local.DranoVoSettingsDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeSettingsRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.DranoVoMapper
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

/**
 * Builds the legacy charge timer settings repository behind GarleTiaSource. It pairs one
 * local and one remote data source with a single data-to-domain mapper. Unlike the global timer
 * factory, it takes no domain-to-data mapper.
 */
internal fun GarleTiaSource.Companion.createLegacyDranoVoSettingsRepository(
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    localDataSource: DranoVoSettingsDataSource,
    remoteDataSource: ChargeSettingsRemoteDataSource,
    dataToDomainMapper: DranoVoMapper,
    coroutineScope: CoroutineScope,
    logger: Logger2,
): GarleTiaSource = LegacyDranoVoSettingsRepositoryImpl(
    getChargePropertiesUseCase = getChargePropertiesUseCase,
    localDataSource = localDataSource,
    remoteDataSource = remoteDataSource,
    dataToDomainMapper = dataToDomainMapper,
    coroutineScope = coroutineScope,
    logger = logger,
)
