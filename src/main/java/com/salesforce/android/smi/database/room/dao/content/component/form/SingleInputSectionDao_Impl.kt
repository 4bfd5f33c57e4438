/*
 * Writes, rewrites and deletes single-input form sections in `DatabaseSingleInputSection`, keyed
 * by an integer `id`. The insert adapter sends an `id` of 0 as NULL, so the database chooses the
 * key, and the insert methods return the row id it used. Update and delete then match on `id`, so
 * they reach that row only through an entity that carries the returned value. Every public method
 * runs its adapter in a write transaction through `performSuspending`, and `sectionType` is stored
 * as text by a private mapper.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import kotlin.reflect.KClass

@Suppress(
    "ktlint:standard:class-naming",
    "ktlint:standard:max-line-length",
    "ktlint:standard:property-naming",
)
public class SingleInputSectionDao_Impl(
    __db: RoomDatabase,
) : SingleInputSectionDao() {

    private val db: RoomDatabase

    private val insertAdapter: EntityInsertAdapter<DatabaseSingleInputSection>

    private val deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>

    private val updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>
    init {
        this.db = __db
        this.insertAdapter = object : EntityInsertAdapter<DatabaseSingleInputSection>() {
            // `nullif(?, 0)` turns an id of 0 into NULL; when `id` is the table's integer primary
            // key, SQLite then assigns a new row id, while a non-zero id is stored as given.
            public override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

            public override fun bind(
                statement: SQLiteStatement,
                entity: DatabaseSingleInputSection,
            ) {
                statement.bindText(1, entity.parentEntryId)
                val _tmpNextSectionInputId: String? = entity.nextSectionInputId
                if (_tmpNextSectionInputId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextSectionInputId)
                }
                // A nullable Boolean is stored in three states: 1 for true, 0 for false, NULL for
                // null.
                val _tmp: Int? = entity.submitForm?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmp.toLong())
                }
                statement.bindText(4, sectionTypeToString(entity.sectionType))
                // The Int id is widened to Long for binding; 0 here is the value the SQL above
                // replaces with NULL.
                statement.bindLong(5, entity.id.toLong())
            }
        }
        this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>() {
            // The match uses only the id, so an entity still holding 0 after an auto-keyed insert
            // deletes nothing.
            public override fun createQuery(): String = "DELETE FROM `DatabaseSingleInputSection` WHERE `id` = ?"

            public override fun bind(
                statement: SQLiteStatement,
                entity: DatabaseSingleInputSection,
            ) {
                statement.bindLong(1, entity.id.toLong())
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>() {
            // Bind indexes 1 to 5 fill SET in the same order as the insert columns and index 6
            // fills the WHERE key; unlike insert, an id of 0 is not converted to NULL here.
            public override fun createQuery(): String = "UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?,`nextSectionInputId` = ?,`submitForm` = ?,`sectionType` = ?,`id` = ? WHERE `id` = ?"

            public override fun bind(
                statement: SQLiteStatement,
                entity: DatabaseSingleInputSection,
            ) {
                statement.bindText(1, entity.parentEntryId)
                val _tmpNextSectionInputId: String? = entity.nextSectionInputId
                if (_tmpNextSectionInputId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextSectionInputId)
                }
                val _tmp: Int? = entity.submitForm?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmp.toLong())
                }
                statement.bindText(4, sectionTypeToString(entity.sectionType))
                statement.bindLong(5, entity.id.toLong())
                // SET and WHERE get the same id, so the key of an existing row never changes
                // through update.
                statement.bindLong(6, entity.id.toLong())
            }
        }
    }

    /**
     * Only one section type exists, so every row gets "SingleInputSection"; adding a constant
     * breaks compilation until it is mapped here.
     */
    private fun sectionTypeToString(_value: InputSection.SectionType): String = when (_value) {
        InputSection.SectionType.SingleInputSection -> "SingleInputSection"
    }

    /**
     * Returns the count of rows removed.
     */
    public override suspend fun delete(obj: DatabaseSingleInputSection): Int = performSuspending(db, false, true) { _connection ->
        deleteAdapter.handle(_connection, obj)
    }

    /**
     * Returns the row id, which is the generated key when the entity's id was 0, or -1 if OR
     * IGNORE skipped the row; callers need this value for later updates or deletes.
     */
    public override suspend fun insert(obj: DatabaseSingleInputSection): Long = performSuspending(db, false, true) { _connection ->
        insertAdapter.insertAndReturnId(_connection, obj)
    }

    /**
     * Returns the count of rows rewritten, 0 when no row has the entity's id.
     */
    public override suspend fun update(obj: DatabaseSingleInputSection): Int = performSuspending(db, false, true) { _connection ->
        updateAdapter.handle(_connection, obj)
    }

    /**
     * One transaction covers the whole list, and each element gets its own id, in list order.
     */
    public override suspend fun insert(obj: List<DatabaseSingleInputSection>): List<Long> = performSuspending(db, false, true) { _connection ->
        insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    public companion object {
        /**
         * Empty because the enum is converted by `sectionTypeToString` rather than by a registered
         * converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
