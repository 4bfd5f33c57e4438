/*
 * Exposes dashboard statistics operations as Koin scope extensions that return function
 * references, so callers get plain or suspend functions instead of the objects behind them. All
 * three consumption factories delegate to one VehicleConsumptionUseCase, while odometer reading
 * and channel clearing both go to the OdometerRepository.
 */
package com.galrebex.car.statistics.domain.usecase

import com.galrebex.car.statistics.domain.entity.OdometerStatus
import consumption.ConsumptionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope
import odometer.OdometerRepository

/**
 * get() runs on every access, and each returned reference keeps the instance that was resolved
 * when its factory function ran.
 */
private val Scope.vehicleConsumptionUseCase
    get() = get<VehicleConsumptionUseCase>()

private val Scope.odometerRepository
    get() = get<OdometerRepository>()

internal fun Scope.getStatisticsEnablersUseCase(): GetStatisticsEnablersUseCase =
    get()

internal fun Scope.getAverageConsumptionLastChargeUseCase(): suspend (String) -> Flow<ConsumptionResult> =
    vehicleConsumptionUseCase::getLastChargeConsumption

internal fun Scope.getAverageConsumptionAutomaticUseCase(): suspend (String) -> Flow<ConsumptionResult> =
    vehicleConsumptionUseCase::getAutomaticConsumption

internal fun Scope.getAverageConsumptionUseCase(): suspend (String) -> Flow<ConsumptionResult> =
    vehicleConsumptionUseCase::getManuelConsumption

internal fun Scope.getOdometerUseCase(): (String) -> StateFlow<OdometerStatus?> =
    odometerRepository::getOdometerStatus

internal fun Scope.closeAllStatisticsChannelsUseCase(): () -> Unit =
    odometerRepository::clearStatisticsStatus
