/*
 * One-shot suspending query for whether an OTA update is in progress for a Vin.
 */
package com.galrebex.car.software.domain.ota.installation

import com.galrebex.car.information.domain.entity.Vin

fun interface IsOtaUpdateInProgress {
    suspend operator fun invoke(vin: Vin): Boolean
}
