/*
 * Persists select-style form inputs in the `DatabaseSelectInput` table, where a row is identified
 * by the pair `id` and `parentSectionId`. Three SQL adapters are built once in the init block and
 * reused: an insert that ignores conflicts, a delete by the key pair, and an update that rewrites
 * every column and aborts on a constraint error. Each public suspend method passes one adapter to
 * `performSuspending`, which runs it in a write transaction. Booleans are stored as 1 or 0 and the
 * input type as its constant name, so the table needs no type converters.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import kotlin.reflect.KClass

@Suppress(
    "ktlint:standard:class-naming",
    "ktlint:standard:max-line-length",
    "ktlint:standard:property-naming",
)
public class SelectInputDao_Impl(
    __db: RoomDatabase,
) : SelectInputDao() {

    private val db: RoomDatabase

    private val insertAdapter: EntityInsertAdapter<DatabaseInput.DatabaseSelectInput>

    private val deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>

    private val updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>
    init {
        this.db = __db
        this.insertAdapter = object : EntityInsertAdapter<DatabaseInput.DatabaseSelectInput>() {
            // Bind indexes 1 to 8 follow this column list exactly; reordering columns here without
            // reordering the binds would write values into the wrong columns.
            public override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)"

            public override fun bind(
                statement: SQLiteStatement,
                entity: DatabaseInput.DatabaseSelectInput,
            ) {
                statement.bindLong(1, entity.parentSectionId)
                statement.bindText(2, entity.id)
                statement.bindText(3, entity.label)
                val _tmpHintText: String? = entity.hintText
                if (_tmpHintText == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpHintText)
                }
                // `required` is a nullable Boolean, so three states reach the column: true as 1,
                // false as 0, and null as SQL NULL.
                val _tmp: Int? = entity.required?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp.toLong())
                }
                // `multipleSelection` cannot be null, so it is always stored as 1 or 0.
                val _tmp_1: Int = if (entity.multipleSelection) 1 else 0
                statement.bindLong(6, _tmp_1.toLong())
                val _tmpSelectedOptionIndex: Int? = entity.selectedOptionIndex
                // A null index is stored as NULL, which keeps it distinct from a stored index of
                // 0.
                if (_tmpSelectedOptionIndex == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpSelectedOptionIndex.toLong())
                }
                // The type goes in as text, for example `Input.InputType.SelectInput` becomes
                // "SelectInput".
                statement.bindText(8, inputTypeToString(entity.inputType))
            }
        }
        this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>() {
            // Both key columns must match, so the same `id` under another `parentSectionId` is a
            // separate row and is not deleted.
            public override fun createQuery(): String = "DELETE FROM `DatabaseSelectInput` WHERE `id` = ? AND `parentSectionId` = ?"

            public override fun bind(
                statement: SQLiteStatement,
                entity: DatabaseInput.DatabaseSelectInput,
            ) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.parentSectionId)
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>() {
            // The SET part repeats the INSERT bind layout at indexes 1 to 8, and the WHERE key
            // takes indexes 9 and 10.
            public override fun createQuery(): String = "UPDATE OR ABORT `DatabaseSelectInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`multipleSelection` = ?,`selectedOptionIndex` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

            public override fun bind(
                statement: SQLiteStatement,
                entity: DatabaseInput.DatabaseSelectInput,
            ) {
                statement.bindLong(1, entity.parentSectionId)
                statement.bindText(2, entity.id)
                statement.bindText(3, entity.label)
                val _tmpHintText: String? = entity.hintText
                if (_tmpHintText == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpHintText)
                }
                val _tmp: Int? = entity.required?.let { if (it) 1 else 0 }
                if (_tmp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp.toLong())
                }
                val _tmp_1: Int = if (entity.multipleSelection) 1 else 0
                statement.bindLong(6, _tmp_1.toLong())
                val _tmpSelectedOptionIndex: Int? = entity.selectedOptionIndex
                if (_tmpSelectedOptionIndex == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpSelectedOptionIndex.toLong())
                }
                statement.bindText(8, inputTypeToString(entity.inputType))
                // The key is bound from the same entity that supplies the SET values, so an update
                // cannot change `id` or `parentSectionId`; to move an input to another section,
                // delete it and insert it again.
                statement.bindText(9, entity.id)
                statement.bindLong(10, entity.parentSectionId)
            }
        }
    }

    /**
     * All four `InputType` constants are mapped even though this table is for select inputs; the
     * exhaustive `when` forces a new branch here whenever a constant is added.
     */
    private fun inputTypeToString(_value: Input.InputType): String = when (_value) {
        Input.InputType.SelectInput -> "SelectInput"
        Input.InputType.OptionPickerInput -> "OptionPickerInput"
        Input.InputType.DatePickerInput -> "DatePickerInput"
        Input.InputType.TextInput -> "TextInput"
    }

    /**
     * Returns the count of rows removed, 0 when no row has this key pair.
     */
    public override suspend fun delete(obj: DatabaseInput.DatabaseSelectInput): Int = performSuspending(db, false, true) { _connection ->
        deleteAdapter.handle(_connection, obj)
    }

    /**
     * Returns the new row id, or -1 if an existing row with a conflicting key made OR IGNORE skip
     * it.
     */
    public override suspend fun insert(obj: DatabaseInput.DatabaseSelectInput): Long = performSuspending(db, false, true) { _connection ->
        insertAdapter.insertAndReturnId(_connection, obj)
    }

    /**
     * Returns the count of rows rewritten, 0 when the key pair is not stored.
     */
    public override suspend fun update(obj: DatabaseInput.DatabaseSelectInput): Int = performSuspending(db, false, true) { _connection ->
        updateAdapter.handle(_connection, obj)
    }

    /**
     * All elements go in within one transaction, giving one id per element in order with -1 for
     * each skipped row; an empty list writes nothing.
     */
    public override suspend fun insert(obj: List<DatabaseInput.DatabaseSelectInput>): List<Long> = performSuspending(db, false, true) { _connection ->
        insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    public companion object {
        /**
         * No converters are listed because booleans and the enum are converted inline in this
         * class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
