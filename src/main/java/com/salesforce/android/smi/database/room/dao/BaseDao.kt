package com.salesforce.android.smi.database.room.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Data Access Object with the writes every entity table shares; the generated *_Impl classes
 * implement them.
 */
interface BaseDao<T> {

    /**
     * Insert the object; an existing row is left as is.
     *
     * @return the row id, or -1 when the row already stands.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(obj: T): Long

    /**
     * Insert the objects; existing rows are left as they are.
     *
     * @return the row ids, -1 for each row that already stands.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(obj: List<T>): List<Long>

    /**
     * Update the object's row.
     *
     * @return the number of rows updated.
     */
    @Update
    suspend fun update(obj: T): Int

    /**
     * Delete the object's row.
     *
     * @return the number of rows deleted.
     */
    @Delete
    suspend fun delete(obj: T): Int
}
