/*
 * Suspending port that installs a software id on a Vin and reports failure through Result.
 */
package com.galrebex.car.software.domain.ota.schedule

import com.galrebex.car.information.domain.entity.Vin

fun interface InstallOtaPort {
    suspend operator fun invoke(vin: Vin, softwareId: String): Result<Unit>
}
