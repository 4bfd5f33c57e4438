package com.galrebex.car.charge.braderel.data.repository

import app.remotecontrol.api.ChargeSettingsApi
import com.galrebex.car.charge.braderel.data.datasource.local.EvteRelErrorDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.EvteRelLocalDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeLocationsStatusDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeSessionDataSource
import com.galrebex.car.charge.braderel.data.datasource.local.VehicleLocationDataSource
import com.galrebex.car.charge.braderel.data.datasource.remote.EvteRelRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeLocationsStatusMapper
import com.galrebex.car.charge.braderel.data.mapper.OptionalValueMapper
import com.galrebex.car.charge.braderel.data.mapper.ScheduleMapper
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2

/**
 * Builds the charge location repository and returns it as ChargeSettingsApi. The departure-time
 * and timer factories each require a ChargeSettingsApi, so one must exist before either is called.
 * Every argument is passed by name, so the parameter order here need not match the constructor's:
 * currentLocationMapper and createEvteRelResponseMapper already appear in opposite order on
 * each side. No defaults are declared, so callers must supply all twelve dependencies.
 */
internal fun ChargeSettingsApi.Companion.createEvteRelRepository(
    evteRelErrorLocalDataSource: EvteRelErrorDataSource,
    evteRelIdLocalDataSource: ChargeSessionDataSource,
    evteRelLocalDataSource: EvteRelLocalDataSource,
    chargeLocationsStatusLocalDataSource: ChargeLocationsStatusDataSource,
    locationLocalDataSource: VehicleLocationDataSource,
    evteRelRemoteDataSource: EvteRelRemoteDataSource,
    chargeLocationsStatusMapper: ChargeLocationsStatusMapper,
    currentLocationMapper: OptionalValueMapper,
    createEvteRelResponseMapper: ScheduleMapper,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    coroutineScope: CoroutineScope,
    logger: Logger2,
): ChargeSettingsApi = EvteRelRepositoryImpl(
    evteRelErrorLocalDataSource = evteRelErrorLocalDataSource,
    evteRelIdLocalDataSource = evteRelIdLocalDataSource,
    evteRelLocalDataSource = evteRelLocalDataSource,
    chargeLocationsStatusLocalDataSource = chargeLocationsStatusLocalDataSource,
    locationLocalDataSource = locationLocalDataSource,
    evteRelRemoteDataSource = evteRelRemoteDataSource,
    chargeLocationsStatusMapper = chargeLocationsStatusMapper,
    createEvteRelResponseMapper = createEvteRelResponseMapper,
    currentLocationMapper = currentLocationMapper,
    getChargePropertiesUseCase = getChargePropertiesUseCase,
    coroutineScope = coroutineScope,
    logger = logger,
)
