package com.galrebex.car.updatestatus.datastore

import com.galrebex.car.information.domain.entity.Vin

/**
 * Removes the update status timestamp stored for a VIN.
 */
internal fun interface UpdateStatusMarker {
    suspend fun removeUpdateStatusTimestamp(vin: Vin)
}
