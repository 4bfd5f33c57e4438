/*
 * Stores pairs of a long parentSectionId and a text parentId in the DatabaseFormOptionItemCrossRef
 * table through Room. Insert, delete and update adapters are built once in the constructor. Each
 * write method runs one of them in a write transaction on the shared database. No read query
 * exists here.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef

import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename")
class FormOptionItemCrossRefDao_Impl(
  __db: RoomDatabase,
) : FormOptionItemCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseFormOptionItemCrossRef: EntityInsertAdapter<DatabaseFormOptionItemCrossRef>

  private val __deleteAdapterOfDatabaseFormOptionItemCrossRef: EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>

  private val __updateAdapterOfDatabaseFormOptionItemCrossRef: EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseFormOptionItemCrossRef = object : EntityInsertAdapter<DatabaseFormOptionItemCrossRef>() {
      // OR IGNORE turns a duplicate pair into a no-op, and the insert then reports -1 instead of
      // throwing.
      override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`parentId`) VALUES (?,?)"

      override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemCrossRef) {
        // The parameter order must match the column list above: the long goes in slot 1 and the
        // text in slot 2.
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.parentId)
      }
    }
    this.__deleteAdapterOfDatabaseFormOptionItemCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>() {
      override fun createQuery(): String = "DELETE FROM `DatabaseFormOptionItemCrossRef` WHERE `parentSectionId` = ? AND `parentId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemCrossRef) {
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.parentId)
      }
    }
    this.__updateAdapterOfDatabaseFormOptionItemCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>() {
      // Both columns form the match key and the new values, so an update can only confirm an
      // existing pair, not move it to another key.
      override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`parentId` = ? WHERE `parentSectionId` = ? AND `parentId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemCrossRef) {
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.parentSectionId)
        statement.bindText(4, entity.parentId)
      }
    }
  }

  /**
   * Returns the number of rows matching both columns, which is 0 when the pair is absent.
   */
  override suspend fun delete(obj: DatabaseFormOptionItemCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfDatabaseFormOptionItemCrossRef.handle(_connection, obj)
    _result
  }

  /**
   * Returns the row id of the inserted row, or -1 when the pair already existed.
   */
  override suspend fun insert(obj: DatabaseFormOptionItemCrossRef): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnId(_connection,
        obj)
    _result
  }

  /**
   * The count comes from the rows matched by the WHERE clause, since the values written equal
   * those already stored.
   */
  override suspend fun update(obj: DatabaseFormOptionItemCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    val _total: Int = __updateAdapterOfDatabaseFormOptionItemCrossRef.handle(_connection, obj)
    _total
  }

  /**
   * The whole list shares one transaction, and the ids follow input order, with -1 for each
   * skipped pair.
   */
  override suspend fun insert(obj: List<DatabaseFormOptionItemCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    /**
     * Empty because both fields bind as plain long and text without a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
