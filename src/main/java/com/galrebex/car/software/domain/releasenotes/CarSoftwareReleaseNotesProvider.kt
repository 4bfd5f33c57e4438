/*
 * Single-method interface supplying release-note text for a VIN, as a Result.
 */
package com.galrebex.car.software.domain.releasenotes

import com.galrebex.car.information.domain.entity.Vin

fun interface CarSoftwareReleaseNotesProvider {
    suspend operator fun invoke(vin: Vin): Result<String>
}
