/*
 * Use case with the same signature as InstallOtaPort: it installs a softwareId on a Vin and
 * returns a Result.
 */
package com.galrebex.car.software.domain.ota.schedule

import com.galrebex.car.information.domain.entity.Vin

fun interface InstallOtaUseCase {
    suspend operator fun invoke(vin: Vin, softwareId: String): Result<Unit>
}
