/*
 * Suspending per-VIN check for release-note availability; the empty companion hosts factory
 * extensions.
 */
package com.galrebex.car.software.domain.releasenotes

import com.galrebex.car.information.domain.entity.Vin

interface CarSoftwareReleaseNotesAvailableUseCase {
    suspend operator fun invoke(vin: Vin): Result<Boolean>

    companion object
}
