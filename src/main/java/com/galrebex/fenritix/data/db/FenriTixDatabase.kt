/*
 * Room database with a single search-operation table, whose access goes through the abstract DAO
 * accessor that Room implements.
 */
package com.galrebex.fenritix.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.galrebex.fenritix.data.db.dao.SearchOperationDao
import com.galrebex.fenritix.data.model.SearchOperationDto

@Database(
    entities = [SearchOperationDto::class],
    version = FenriTixDatabase.VERSION
)
abstract class FenriTixDatabase: RoomDatabase() {

    abstract fun searchOperationDao(): SearchOperationDao

    companion object {
        const val FILE_NAME = "public_charging"
        /**
         * Kept const so the annotation can read it; any schema change needs this number raised.
         */
        const val VERSION = 2
    }
}
