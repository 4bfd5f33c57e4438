/*
 * Declares Room queries on the remote vehicle services table, all keyed by vin, which is the
 * table's primary key.
 */
package com.galrebex.vocmosdk.data.remotevehicleservices.local.database.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrebex.vocmosdk.data.remotevehicleservices.local.database.model.RvsModel

internal interface RvsDao {
    /**
     * REPLACE overwrites any existing row with the same vin instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteVehicleServices(rvs: RvsModel)

    /**
     * Returns null when no row has this vin.
     */
    @Query("SELECT * FROM ${RvsModel.TABLE_NAME} WHERE vin = :vin")
    suspend fun getRemoteVehicleServices(vin: String): RvsModel?

    @Query("DELETE FROM ${RvsModel.TABLE_NAME} WHERE vin = :vin")
    suspend fun deleteRemoteVehicleServices(vin: String)
}
