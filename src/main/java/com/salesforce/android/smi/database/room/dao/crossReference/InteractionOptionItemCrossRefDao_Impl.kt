/*
 * Stores and reads DatabaseItemWithInteractionsCrossRef rows, each linking a long `itemId` to a
 * text `parentId`, with the pair as the match key. Writes go through adapters built once in the
 * constructor and run via performSuspending with read-only false and transaction true. Reads
 * prepare their SELECT directly and run it read-only without a transaction. Each read maps cursor
 * columns by name into new entity instances and closes its statement in a finally block, so the
 * statement is released even when mapping throws.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef
import kotlin.reflect.KClass

@Suppress("ktlint")
public class InteractionOptionItemCrossRefDao_Impl(
  __db: RoomDatabase,
) : InteractionOptionItemCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseItemWithInteractionsCrossRef: EntityInsertAdapter<DatabaseItemWithInteractionsCrossRef>

  private val __deleteAdapterOfDatabaseItemWithInteractionsCrossRef: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>

  private val __updateAdapterOfDatabaseItemWithInteractionsCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseItemWithInteractionsCrossRef =
        object : EntityInsertAdapter<DatabaseItemWithInteractionsCrossRef>() {
          // INSERT OR IGNORE skips a row whose key conflicts with a stored row, instead of failing
          // the transaction.
          protected override fun createQuery(): String =
              "INSERT OR IGNORE INTO `DatabaseItemWithInteractionsCrossRef` (`itemId`,`parentId`) VALUES (?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractionsCrossRef) {
            statement.bindLong(1, entity.itemId)
            statement.bindText(2, entity.parentId)
          }
        }
    this.__deleteAdapterOfDatabaseItemWithInteractionsCrossRef =
        object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>() {
          protected override fun createQuery(): String =
              "DELETE FROM `DatabaseItemWithInteractionsCrossRef` WHERE `itemId` = ? AND `parentId` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractionsCrossRef) {
            statement.bindLong(1, entity.itemId)
            statement.bindText(2, entity.parentId)
          }
        }
    // The update adapter binds itemId and parentId twice, once for SET and once for WHERE. The row
    // it finds is rewritten with identical values, so the returned count only shows whether the
    // pair exists.
    this.__updateAdapterOfDatabaseItemWithInteractionsCrossRef =
        object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>() {
          protected override fun createQuery(): String =
              "UPDATE OR ABORT `DatabaseItemWithInteractionsCrossRef` SET `itemId` = ?,`parentId` = ? WHERE `itemId` = ? AND `parentId` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractionsCrossRef) {
            statement.bindLong(1, entity.itemId)
            statement.bindText(2, entity.parentId)
            statement.bindLong(3, entity.itemId)
            statement.bindText(4, entity.parentId)
          }
        }
  }

  /**
   * Deletes only a row matching both columns and returns the count removed, 0 or 1 for a unique
   * pair.
   */
  public override suspend fun delete(obj: DatabaseItemWithInteractionsCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfDatabaseItemWithInteractionsCrossRef.handle(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: DatabaseItemWithInteractionsCrossRef): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Returns every row in table order; an empty table yields an empty list rather than an error.
   */
  public override suspend fun read(): List<DatabaseItemWithInteractionsCrossRef> {
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractionsCrossRef"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping, and the lookup throws if
        // the result set lacks either column.
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _result: MutableList<DatabaseItemWithInteractionsCrossRef> = mutableListOf()
        // step() advances one row at a time and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: DatabaseItemWithInteractionsCrossRef
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          _item = DatabaseItemWithInteractionsCrossRef(_tmpItemId, _tmpParentId)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed on both the success path and the error path, so the connection
        // is not left holding an open statement.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up the first row whose itemId equals the argument; when several rows share that itemId,
   * only the first one stepped is returned.
   */
  public override suspend fun read(itemId: Long): DatabaseItemWithInteractionsCrossRef {
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractionsCrossRef WHERE itemId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, itemId)
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _result: DatabaseItemWithInteractionsCrossRef
        if (_stmt.step()) {
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          _result = DatabaseItemWithInteractionsCrossRef(_tmpItemId, _tmpParentId)
        } else {
          // No matching row throws IllegalStateException via error(), because the return type is
          // non-null and cannot signal absence.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun update(obj: DatabaseItemWithInteractionsCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfDatabaseItemWithInteractionsCrossRef.handle(_connection, obj)
    _result
  }

  /**
   * All elements are inserted in one transaction, and the result lists one row id per input
   * element in input order, with -1 for each skipped conflict.
   */
  public override suspend fun insert(obj: List<DatabaseItemWithInteractionsCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    /**
     * Both columns map to native SQLite types, so the list of required converters is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
