/*
 * Declares suspending lookups of vehicle status and calendar by VIN, each reporting failure
 * through Result instead of throwing.
 */
package com.galrebex.car.cloud.classic

import com.galrebex.car.cloud.classic.api.dto.VehicleStatus
import com.galrebex.car.cloud.classic.api.dto.climate.Calendar

interface ClassicSdk {
    suspend fun getVehicleStatus(vin: String): Result<VehicleStatus>

    suspend fun getCalendar(vin: String): Result<Calendar>

    companion object
}
