/*
 * A per-user boolean flag that is written by a suspending call and read as a flow.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import kotlinx.coroutines.flow.Flow

interface ChargingReminderShownDataSource {
    companion object {}
    suspend fun setShown(userId: String, value: Boolean)
    fun get(userId: String): Flow<Boolean>
}
