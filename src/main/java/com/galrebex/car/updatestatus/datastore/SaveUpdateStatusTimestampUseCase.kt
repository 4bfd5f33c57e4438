/*
 * Write-side contract that stores a timestamp against a VIN.
 */
package com.galrebex.car.updatestatus.datastore

import com.galrebex.car.information.domain.entity.Vin

fun interface SaveUpdateStatusTimestampUseCase {
    suspend fun saveUpdateStatusTimestamp(timestamp: Long, vin: Vin)
}
