/*
 * Single-method interface telling whether a VIN has release notes, as a Result.
 */
package com.galrebex.car.software.domain.releasenotes

import com.galrebex.car.information.domain.entity.Vin

fun interface HasCarSoftwareReleaseNotesUseCase {
    suspend operator fun invoke(vin: Vin): Result<Boolean>
}
