/*
 * Stores DatabaseCarousel rows, each holding a single parentEntryId column that also serves as the
 * key for delete and update. Three adapters created once per instance supply the SQL and the bind
 * step, and each write runs in a transaction on the database passed to the constructor. No read
 * queries are defined here.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel
import kotlin.reflect.KClass

@Suppress(
    "ktlint:standard:annotation",
    "ktlint:standard:max-line-length",
    "ktlint:standard:trailing-comma-on-call-site",
    "ktlint:standard:backing-property-naming",
    "UNCHECKED_CAST"
)
internal class CarouselDao_Impl(
    __db: RoomDatabase
) : CarouselDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseCarousel: EntityInsertAdapter<DatabaseCarousel> = InsertAdapter()

    private val __deleteAdapterOfDatabaseCarousel: EntityDeleteOrUpdateAdapter<DatabaseCarousel> = DeleteAdapter()

    private val __updateAdapterOfDatabaseCarousel: EntityDeleteOrUpdateAdapter<DatabaseCarousel> = UpdateAdapter()

    override suspend fun delete(obj: DatabaseCarousel): Int =
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfDatabaseCarousel.handle(_connection, obj)
        }

    /**
     * With INSERT OR IGNORE, if a conflict, such as a row already holding this parentEntryId,
     * causes the insert to be skipped, the result is -1 rather than a row id.
     */
    override suspend fun insert(obj: DatabaseCarousel): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDatabaseCarousel.insertAndReturnId(_connection, obj)
        }

    override suspend fun update(obj: DatabaseCarousel): Int =
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfDatabaseCarousel.handle(_connection, obj)
        }

    /**
     * Returns one id per input in the same order, with -1 wherever a row was skipped.
     */
    override suspend fun insert(obj: List<DatabaseCarousel>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDatabaseCarousel.insertAndReturnIdsList(_connection, obj)
        }

    private class InsertAdapter : EntityInsertAdapter<DatabaseCarousel>() {
        override fun createQuery(): String =
            "INSERT OR IGNORE INTO `DatabaseCarousel` (`parentEntryId`) VALUES (?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: DatabaseCarousel
        ) {
            statement.bindText(1, entity.parentEntryId)
        }
    }

    private class DeleteAdapter : EntityDeleteOrUpdateAdapter<DatabaseCarousel>() {
        override fun createQuery(): String =
            "DELETE FROM `DatabaseCarousel` WHERE `parentEntryId` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: DatabaseCarousel
        ) {
            statement.bindText(1, entity.parentEntryId)
        }
    }

    /**
     * SET and WHERE both receive the same parentEntryId, so a matching row is rewritten with the
     * value it already has. The count from handle therefore only shows whether a row for that
     * parent existed: 1 if it did, 0 if not.
     */
    private class UpdateAdapter : EntityDeleteOrUpdateAdapter<DatabaseCarousel>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `DatabaseCarousel` SET `parentEntryId` = ? WHERE `parentEntryId` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: DatabaseCarousel
        ) {
            statement.bindText(1, entity.parentEntryId)
            statement.bindText(2, entity.parentEntryId)
        }
    }

    companion object {
        /**
         * Empty because the only column is bound as plain text, so no type converter is needed.
         */
        public val requiredConverters: List<KClass<*>>
            get() = emptyList()
    }

    init {
        this.__db = __db
    }
}
