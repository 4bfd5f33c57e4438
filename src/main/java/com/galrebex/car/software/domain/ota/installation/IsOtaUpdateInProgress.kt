package com.galrebex.car.software.domain.ota.installation

import com.galrebex.car.information.domain.entity.Vin

/**
 * Suspending one-shot check, unlike the Flow from GetIsOtaUpdateInProgressUseCase.
 */
interface IsOtaUpdateInProgress {
    suspend operator fun invoke(vin: Vin): Boolean
}
