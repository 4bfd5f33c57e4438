/*
 * Room DAO for recent searches: reads them newest first, inserts with replacement, and prunes the
 * table back to the latest timestamps.
 */
package com.galrebex.fenritix.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galrebex.fenritix.data.model.SearchOperationDto

@Dao
interface SearchOperationDao {

    @Query("SELECT * FROM SearchOperationDto ORDER BY timestamp DESC")
    suspend fun getAllSearchesOrderedByTimestampDescending(): List<SearchOperationDto>

    /**
     * A row that clashes on a key or unique index overwrites the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(dto: SearchOperationDto)

    /**
     * Keeps rows whose timestamp is among the five newest, so with seven rows the two oldest go;
     * tied timestamps can leave more than five.
     */
    @Query("DELETE FROM SearchOperationDto WHERE timestamp NOT IN (SELECT timestamp FROM SearchOperationDto ORDER BY timestamp DESC LIMIT 5)")
    suspend fun deleteOldSearches()
}
