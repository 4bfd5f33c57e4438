/*
 * Room access to the solveza status table, one row per vin, with lookup, insert and delete by vin.
 */
package com.galrebex.vocmosdk.data.solveza.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrebex.vocmosdk.data.solveza.local.database.model.SolvezaStatusModel

/**
 * Must equal SolvezaStatusModel.TABLE_NAME.
 */
private const val TABLE_NAME = "solvezaStatus"

@Dao
internal interface SolvezaStatusDao {
    @Query("select * from $TABLE_NAME where vin = :vin limit 1")
    suspend fun getSolvezaStatus(
        vin: String,
    ): SolvezaStatusModel?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertSolvezaStatus(
        solvezaStatusModel: SolvezaStatusModel,
    )

    /**
     * Deleting is needed before inserting a replacement, because the ABORT insert throws when the
     * vin already has a row.
     */
    @Query("delete from $TABLE_NAME where vin = :vin")
    suspend fun deleteSolvezaStatus(
        vin: String,
    )
}
