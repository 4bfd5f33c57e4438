/*
 * Declares a use case that streams, per Vin, whether an OTA update is currently installing.
 */
package com.galrebex.car.software.domain.ota.installation

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface GetIsOtaUpdateInProgressUseCase {
    fun observeInProgress(vin: Vin): Flow<Boolean>

    companion object
}
