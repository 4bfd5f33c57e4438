package com.galrebex.vocmosdk.data.soldero.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrebex.vocmosdk.data.soldero.local.database.model.ErsStatusModel

/**
 * Shared with the entity so the queries always target the table Room creates.
 */
private const val TABLE_NAME = ErsStatusModel.TABLE_NAME

@Dao
interface ErsStatusDao {
    /**
     * Store the provided [model] in the database.
     *
     * In case of any existing status information related to the [model] in the database, this data
     * will be replaced, by applying the [OnConflictStrategy.REPLACE] strategy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertErsStatus(model: ErsStatusModel)

    /**
     * LIKE without wildcards still ignores ASCII letter case, so vin matching here is
     * case-insensitive.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE vin LIKE :vin")
    suspend fun getErsStatus(vin: String): ErsStatusModel?

    @Query("DELETE FROM $TABLE_NAME WHERE vin LIKE :vin")
    suspend fun deleteErsStatus(vin: String)
}
