/*
 * Builds the max-locations check by binding ChargeSettingsApi.isMaxNumberOfChargeLocationsReached,
 * passing its Flow<Boolean> to callers unchanged.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

fun IsMaxChargeLocationsReachedUseCase.Companion.createIsMaxChargeLocationsReachedUseCase(
    evteRelRepository: ChargeSettingsApi,
) = IsMaxChargeLocationsReachedUseCase(evteRelRepository::isMaxNumberOfChargeLocationsReached)
