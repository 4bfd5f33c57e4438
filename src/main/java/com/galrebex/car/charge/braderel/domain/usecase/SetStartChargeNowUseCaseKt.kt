/*
 * Factory for ClearVinChargeUseCase whose clear(vin) does one thing: it calls setStartChargeNow on
 * the charge-now API for that vin and returns nothing.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import app.remotecontrol.api.ChargeNowApi

fun ClearVinChargeUseCase.Companion.createSetStartChargeNowUseCase(
    chargeNowRepository: ChargeNowApi,
): ClearVinChargeUseCase =
    object : ClearVinChargeUseCase {
        override fun clear(vin: Vin) {
            chargeNowRepository.setStartChargeNow(vin)
        }
    }
