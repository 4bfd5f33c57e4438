/*
 * Factory that binds GetChargeNowStatusUseCase to the charge-now API. getChargeNowStatus returns
 * observeChargeNowStatus(vin) unchanged, so that Flow's values, completion and errors reach the
 * caller as they are.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import app.remotecontrol.api.ChargeNowApi

fun GetChargeNowStatusUseCase.Companion.createGetChargeNowStatusUseCase(
    chargeNowRepository: ChargeNowApi,
): GetChargeNowStatusUseCase =
    object : GetChargeNowStatusUseCase {
        override fun getChargeNowStatus(vin: Vin): Flow<ChargeNowStatus> =
            chargeNowRepository.observeChargeNowStatus(vin)
    }
