/*
 * Read-side contract for a VIN's stored timestamp, which is null when absent.
 */
package com.galrebex.car.updatestatus.datastore

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface GetUpdateStatusTimestampUseCase {
    fun getUpdateStatusTimestamp(vin: Vin): Flow<Long?>
}
