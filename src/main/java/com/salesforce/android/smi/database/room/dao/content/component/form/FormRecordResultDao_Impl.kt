/*
 * Stores record results for a parent entry in the DatabaseRecordResult table: a record reference,
 * a created flag and an optional message. Each suspend method runs its adapter inside a write
 * transaction on the given database, and the adapters are built once in init and reused. Delete
 * and update find the row by parentEntryId, while insert skips rows that clash with existing ones.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import kotlin.reflect.KClass

internal class FormRecordResultDao_Impl(
  __db: RoomDatabase,
) : FormRecordResultDao() {
  private val db: RoomDatabase

  private val insertAdapter: EntityInsertAdapter<DatabaseRecordResult>

  private val deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseRecordResult>

  private val updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseRecordResult>
  init {
    this.db = __db
    this.insertAdapter = object : EntityInsertAdapter<DatabaseRecordResult>() {
        // OR IGNORE leaves an existing clashing row in place and drops the new one, so insert
        // never overwrites; callers must use update to change a stored result.
        public override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) VALUES (?,?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: DatabaseRecordResult) {
          statement.bindText(1, entity.parentEntryId)
          statement.bindText(2, entity.recordReferenceId)
          // The boolean is stored as an integer, true as 1 and false as 0, because it is bound
          // with bindLong.
          val _tmp: Int = if (entity.isCreated) 1 else 0
          statement.bindLong(3, _tmp.toLong())
          // resultMessage is nullable, so a null is bound as SQL NULL rather than passed to
          // bindText.
          val _tmpResultMessage: String? = entity.resultMessage
          if (_tmpResultMessage == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpResultMessage)
          }
        }
      }
    this.deleteAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseRecordResult>() {
        public override fun createQuery(): String = "DELETE FROM `DatabaseRecordResult` WHERE `parentEntryId` = ?"

        public override fun bind(statement: SQLiteStatement, entity: DatabaseRecordResult) {
          statement.bindText(1, entity.parentEntryId)
        }
      }
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseRecordResult>() {
        public override fun createQuery(): String = "UPDATE OR ABORT `DatabaseRecordResult` SET `parentEntryId` = ?,`recordReferenceId` = ?,`isCreated` = ?,`resultMessage` = ? WHERE `parentEntryId` = ?"

        public override fun bind(statement: SQLiteStatement, entity: DatabaseRecordResult) {
          statement.bindText(1, entity.parentEntryId)
          statement.bindText(2, entity.recordReferenceId)
          val _tmp: Int = if (entity.isCreated) 1 else 0
          statement.bindLong(3, _tmp.toLong())
          val _tmpResultMessage: String? = entity.resultMessage
          if (_tmpResultMessage == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpResultMessage)
          }
          // The fifth parameter matches the row by parentEntryId; since parameter 1 writes the
          // same value back, the key never changes, and a key with no row updates 0 rows. OR ABORT
          // turns a constraint violation into an error.
          statement.bindText(5, entity.parentEntryId)
        }
      }
  }

  /**
   * Only parentEntryId is used to find the row; returns how many rows were removed.
   */
  public override suspend fun delete(obj: DatabaseRecordResult): Int = performSuspending(db, false, true) { __connection ->
      deleteAdapter.handle(__connection, obj)
    }

  /**
   * Returns the new row id, or -1 if the row was ignored.
   */
  public override suspend fun insert(obj: DatabaseRecordResult): Long = performSuspending(db, false, true) { __connection ->
      insertAdapter.insertAndReturnId(__connection, obj)
    }

  public override suspend fun update(obj: DatabaseRecordResult): Int = performSuspending(db, false, true) { __connection ->
      updateAdapter.handle(__connection, obj)
    }

  /**
   * Every item is written in the same transaction, and the returned ids follow input order, with
   * -1 for any ignored row.
   */
  public override suspend fun insert(obj: List<DatabaseRecordResult>): List<Long> = performSuspending(db, false, true) { __connection ->
      insertAdapter.insertAndReturnIdsList(__connection, obj)
    }

  public companion object {
    /**
     * No converters are listed because the boolean and text columns are mapped inline above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
