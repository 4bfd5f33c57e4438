/*
 * Room access to the solveza timer list table, one row per vin, with lookup, insert and delete by
 * vin.
 */
package com.galrebex.vocmosdk.data.solveza.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrebex.vocmosdk.data.solveza.local.database.model.SolvezaTimerListModel

/**
 * Must equal SolvezaTimerListModel.TABLE_NAME.
 */
private const val TABLE_NAME = "solvezaTimerList"

@Dao
internal interface SolvezaTimerListDao {
    /**
     * Yields null when the vin has no row; vin is the primary key, so the limit never drops a
     * match.
     */
    @Query("select * from $TABLE_NAME where vin = :vin limit 1")
    suspend fun getSolvezaTimerList(
        vin: String,
    ): SolvezaTimerListModel?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertSolvezaTimerList(
        solvezaTimerListModel: SolvezaTimerListModel,
    )

    /**
     * Deleting is needed before inserting a replacement, because the ABORT insert throws when the
     * vin already has a row.
     */
    @Query("delete from $TABLE_NAME where vin = :vin")
    suspend fun deleteSolvezaTimerList(
        vin: String,
    )
}
