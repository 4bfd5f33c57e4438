/*
 * Contract for loading a car's release notes by VIN; the empty companion hosts the factory
 * extension.
 */
package com.galrebex.car.software.data.releasenotes

import com.galrebex.car.information.domain.entity.Vin

interface CarSoftwareReleaseNotesRepository {
    suspend fun getCarReleaseNotes(vin: Vin): Result<String>
    suspend fun hasReleaseNotes(vin: Vin): Result<Boolean>

    companion object
}
