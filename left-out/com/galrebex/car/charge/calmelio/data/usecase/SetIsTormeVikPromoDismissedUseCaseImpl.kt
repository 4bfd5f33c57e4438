/*
 * Builds a SetIsSmartChargingPromoDismissedUseCase that sets, through the repository's
 * setIsTormeVikPromoDismissed, whether the promo is dismissed for one charging option type.
 */
package com.galrebex.car.charge.calmelio.data.usecase

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import repositories.SmartChargingRepository
import usecases.SetIsSmartChargingPromoDismissedUseCase

fun buildSetIsTormeVikPromoDismissedUseCase(
    agnosticTormeVikRepository: SmartChargingRepository,
): SetIsSmartChargingPromoDismissedUseCase {
    return object : SetIsSmartChargingPromoDismissedUseCase {
        override suspend fun invoke(
            isDismissed: Boolean,
            chargingOptionType: ChargingOptionType,
        ): Result<Unit> {
            // The flag travels together with its option type, and the Unit Result only reports
            // success or failure.
            return agnosticTormeVikRepository.setIsTormeVikPromoDismissed(
                isDismissed = isDismissed,
                chargingOptionType = chargingOptionType,
            )
        }
    }
}
