/*
 * Saves rows that link an entry id to a parent entry id, kept in one SQLite table through
 * suspending Room calls. The constructor prepares insert, delete and update adapters. Each write
 * method runs its adapter on a connection from the shared database inside a transaction. Delete
 * and update find rows by id alone, and there is no read method here.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class UnknownEntryDao_Impl(
  __db: RoomDatabase,
) : UnknownEntryDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseUnknownEntry: EntityInsertAdapter<DatabaseUnknownEntry>

  private val __deleteAdapterOfDatabaseUnknownEntry: EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>

  private val __updateAdapterOfDatabaseUnknownEntry: EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseUnknownEntry = object :
        EntityInsertAdapter<DatabaseUnknownEntry>() {
      // A row that conflicts with an existing one is skipped rather than replaced, so the stored
      // parentEntryId is kept.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseUnknownEntry` (`id`,`parentEntryId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentEntryId)
      }
    }
    this.__deleteAdapterOfDatabaseUnknownEntry = object :
        EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>() {
      // Only id is matched; parentEntryId of the passed entity plays no part in the delete.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseUnknownEntry` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseUnknownEntry = object :
        EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>() {
      // The WHERE id comes from the same entity, so id is rewritten with itself and only
      // parentEntryId can change. No row changes when the id isn't stored.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseUnknownEntry` SET `id` = ?,`parentEntryId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentEntryId)
        statement.bindText(3, entity.id)
      }
    }
  }

  /**
   * Returns the number of rows removed, 0 when the id isn't stored.
   */
  public override suspend fun delete(obj: DatabaseUnknownEntry): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = __deleteAdapterOfDatabaseUnknownEntry.handle(_connection, obj)
    _result
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped a conflicting row.
   */
  public override suspend fun insert(obj: DatabaseUnknownEntry): Long = performSuspending(__db,
      false, true) { _connection ->
    var _result: Long = __insertAdapterOfDatabaseUnknownEntry.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseUnknownEntry): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = __updateAdapterOfDatabaseUnknownEntry.handle(_connection, obj)
    _result
  }

  /**
   * Returns one id per input element in input order, all inside a single transaction.
   */
  public override suspend fun insert(obj: List<DatabaseUnknownEntry>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    var _result: List<Long> =
        __insertAdapterOfDatabaseUnknownEntry.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    /**
     * No converter classes are needed, since both columns are bound as plain text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
