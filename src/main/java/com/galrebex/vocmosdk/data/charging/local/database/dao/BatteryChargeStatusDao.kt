/*
 * Room access to stored battery charge status, keyed by vin: suspend calls to upsert, read and
 * delete the single row for a vehicle.
 */
package com.galrebex.vocmosdk.data.charging.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrebex.vocmosdk.data.charging.local.database.model.BatteryChargeStatusModel

private const val TABLE_NAME = BatteryChargeStatusModel.TABLE_NAME

@Dao
interface BatteryChargeStatusDao {
    /**
     * A row with the same vin is replaced, so saving again overwrites the earlier values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBatteryChargeStatus(model: BatteryChargeStatusModel)

    @Query("SELECT * FROM $TABLE_NAME where vin = :vin LIMIT 1")
    suspend fun getBatteryChargeStatus(vin: String): BatteryChargeStatusModel?

    @Query("DELETE FROM $TABLE_NAME where vin = :vin")
    suspend fun deleteBatteryChargeStatus(vin: String)
}
