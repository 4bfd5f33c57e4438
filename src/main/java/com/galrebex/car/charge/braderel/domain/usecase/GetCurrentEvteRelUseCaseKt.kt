/*
 * Creates a GetCurrentEvteRelUseCase that just returns ChargeSettingsApi.observeChargeState for
 * the given VIN.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

fun GetCurrentEvteRelUseCase.Companion.createGetCurrentEvteRelUseCase(
    evteRelRepository: ChargeSettingsApi,
) = GetCurrentEvteRelUseCase(evteRelRepository::observeChargeState)
