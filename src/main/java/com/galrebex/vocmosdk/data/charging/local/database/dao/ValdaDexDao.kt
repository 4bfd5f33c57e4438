/*
 * Room access to stored ValdaDex rows keyed by vin, with suspend calls to upsert, read and delete
 * one vehicle's row; a read returns null when no row exists.
 */
package com.galrebex.vocmosdk.data.charging.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrebex.vocmosdk.data.charging.local.database.model.ValdaDexModel

private const val TABLE_NAME = ValdaDexModel.TABLE_NAME

@Dao
interface ValdaDexDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertValdaDex(model: ValdaDexModel)

    @Query("SELECT * FROM $TABLE_NAME where vin = :vin LIMIT 1")
    suspend fun getValdaDex(vin: String): ValdaDexModel?

    @Query("DELETE FROM $TABLE_NAME where vin = :vin")
    suspend fun deleteValdaDex(vin: String)
}
