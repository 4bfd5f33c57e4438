package com.galrebex.car.charge.braderel.data.repository

import app.remotecontrol.api.VehicleSettingsRepository
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeLimitStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.DranoVoRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeMapper
import com.galrebex.car.charge.braderel.data.mapper.SettingMapper
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/** Factory function for creating a VehicleSettingsRepository for charge limit management. */
internal fun VehicleSettingsRepository.Companion.createChargeLimitRepository(
    localDataSource: ChargeLimitStatusDataSource,
    remoteDataSource: DranoVoRemoteDataSource,
    chargeLimitStatusMapper: ChargeMapper,
    chargeLimitSettingMapper: SettingMapper,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    coroutineScope: CoroutineScope,
    logger: Logger,
): VehicleSettingsRepository =
    ChargeLimitRepositoryImpl(
        localDataSource = localDataSource,
        remoteDataSource = remoteDataSource,
        chargeLimitStatusMapper = chargeLimitStatusMapper,
        chargeLimitSettingMapper = chargeLimitSettingMapper,
        getChargePropertiesUseCase = getChargePropertiesUseCase,
        coroutineScope = coroutineScope,
        logger = logger,
    )
