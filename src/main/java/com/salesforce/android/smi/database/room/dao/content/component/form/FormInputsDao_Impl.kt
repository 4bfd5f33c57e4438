/*
 * Stores a form's inputs record of parent entry id, title and message in the DatabaseFormInputs
 * table through suspend insert, update and delete methods, each run inside a write transaction on
 * the given database. The three statement adapters are built once in init and reused. Delete and
 * update both find the row by parentEntryId, so that column acts as the row's key here.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs
import kotlin.reflect.KClass

internal class FormInputsDao_Impl(
  __db: RoomDatabase,
) : FormInputsDao() {
  private val db: RoomDatabase

  private val insertAdapter: EntityInsertAdapter<DatabaseFormInputs>

  private val deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseFormInputs>

  private val updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseFormInputs>
  init {
    this.db = __db
    this.insertAdapter = object : EntityInsertAdapter<DatabaseFormInputs>() {
        // OR IGNORE skips a row that clashes with an existing one instead of failing, so insert
        // never overwrites a stored form.
        public override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormInputs` (`parentEntryId`,`formTitle`,`message`) VALUES (?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: DatabaseFormInputs) {
          // All three fields are bound with bindText, which takes non-null text, so every field
          // must hold a value.
          statement.bindText(1, entity.parentEntryId)
          statement.bindText(2, entity.formTitle)
          statement.bindText(3, entity.message)
        }
      }
    this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseFormInputs>() {
        public override fun createQuery(): String = "DELETE FROM `DatabaseFormInputs` WHERE `parentEntryId` = ?"

        public override fun bind(statement: SQLiteStatement, entity: DatabaseFormInputs) {
          statement.bindText(1, entity.parentEntryId)
        }
      }
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseFormInputs>() {
        // Parameter 4 repeats parentEntryId for the WHERE clause while parameter 1 writes it back
        // unchanged, so update rewrites only title and message; OR ABORT raises an error on a
        // constraint violation.
        public override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormInputs` SET `parentEntryId` = ?,`formTitle` = ?,`message` = ? WHERE `parentEntryId` = ?"

        public override fun bind(statement: SQLiteStatement, entity: DatabaseFormInputs) {
          statement.bindText(1, entity.parentEntryId)
          statement.bindText(2, entity.formTitle)
          statement.bindText(3, entity.message)
          statement.bindText(4, entity.parentEntryId)
        }
      }
  }

  /**
   * Deletes by parentEntryId alone, ignoring obj's title and message, and returns the count of
   * removed rows.
   */
  public override suspend fun delete(obj: DatabaseFormInputs): Int = performSuspending(db, false, true) { __connection ->
      deleteAdapter.handle(__connection, obj)
    }

  /**
   * Returns the new row id, or -1 when the row was ignored.
   */
  public override suspend fun insert(obj: DatabaseFormInputs): Long = performSuspending(db, false, true) { __connection ->
      insertAdapter.insertAndReturnId(__connection, obj)
    }

  public override suspend fun update(obj: DatabaseFormInputs): Int = performSuspending(db, false, true) { __connection ->
      updateAdapter.handle(__connection, obj)
    }

  /**
   * All items go in within one transaction; ids come back in input order, with -1 for any ignored
   * row.
   */
  public override suspend fun insert(obj: List<DatabaseFormInputs>): List<Long> = performSuspending(db, false, true) { __connection ->
      insertAdapter.insertAndReturnIdsList(__connection, obj)
    }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
