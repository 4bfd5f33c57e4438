/*
 * Reads and writes DatabaseItemWithInteractions rows through a RoomDatabase. The three read
 * methods prepare a SELECT, bind the key, map each row into an entity by column name, and close
 * the statement in a finally block. The write methods pass the entity to one of three adapters
 * that init builds once and every call shares: one for single and list inserts, one for deletes
 * and one for updates, and the delete and update adapters match rows by itemId. Reads ask
 * performSuspending for a read-only connection outside a transaction, while each write runs on a
 * writable connection inside a transaction.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions
import kotlin.reflect.KClass

@Suppress(
  names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"],
)
internal class DatabaseItemWithInteractionsDao_Impl(
  __db: RoomDatabase,
) : DatabaseItemWithInteractionsDao() {
  /**
   * Every method reaches the database through performSuspending, and the adapters are handed a
   * connection on each call instead of holding one.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseItemWithInteractions:
      EntityInsertAdapter<DatabaseItemWithInteractions>

  private val __deleteAdapterOfDatabaseItemWithInteractions:
      EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>

  private val __updateAdapterOfDatabaseItemWithInteractions:
      EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseItemWithInteractions = DatabaseItemWithInteractionsInsertAdapter()
    this.__deleteAdapterOfDatabaseItemWithInteractions = DatabaseItemWithInteractionsDeleteAdapter()
    this.__updateAdapterOfDatabaseItemWithInteractions = DatabaseItemWithInteractionsUpdateAdapter()
  }

  /**
   * Returns the row with this itemId, and throws IllegalStateException through error() when no row
   * matches instead of returning null, so a caller that needs an optional lookup must guard for
   * that.
   */
  public override suspend fun read(itemId: Long): DatabaseItemWithInteractions {
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractions WHERE itemId = ?"
    // The flags request a read-only connection with no transaction around the query.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, itemId)
        // Indexes are found by column name, so the column order of SELECT * does not matter, and a
        // missing column throws instead of reading the wrong field.
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _result: DatabaseItemWithInteractions
        // The statement is stepped only once, so only the first row is mapped.
        if (_stmt.step()) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          // subTitle is the only nullable column, so it is checked with isNull before its text is
          // read, while the other text columns are read directly.
          val _tmpSubTitle: String?
          if (_stmt.isNull(_columnIndexOfSubTitle)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          }
          val _tmpImageId: String
          _tmpImageId = _stmt.getText(_columnIndexOfImageId)
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          _result =
              DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all rows with no ORDER BY, so the order is whatever SQLite yields, and an empty table
   * gives an empty list.
   */
  public override suspend fun readAll(): List<DatabaseItemWithInteractions> {
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractions"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _result: MutableList<DatabaseItemWithInteractions> = mutableListOf()
        // Each step maps one row the same way read(itemId) does and appends it, and the loop ends
        // when step returns false.
        while (_stmt.step()) {
          val _item: DatabaseItemWithInteractions
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubTitle: String?
          if (_stmt.isNull(_columnIndexOfSubTitle)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          }
          val _tmpImageId: String
          _tmpImageId = _stmt.getText(_columnIndexOfImageId)
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          _item =
              DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the row whose itemId equals obj.itemId and returns the count of removed rows, which is
   * 0 when none matched; the entity's other fields are not compared.
   */
  public override suspend fun delete(obj: DatabaseItemWithInteractions): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseItemWithInteractions.handle(_connection, obj)
    _result
  }

  /**
   * Uses INSERT OR IGNORE, so an entity that conflicts with a stored row is skipped instead of
   * aborting, and an itemId of 0 is written as NULL through the adapter's nullif.
   */
  public override suspend fun insert(obj: DatabaseItemWithInteractions): Long =
      performSuspending(__db, false, true) { _connection ->
    var _result: Long = -1L
    _result = __insertAdapterOfDatabaseItemWithInteractions.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Binds parentEntryId as text and returns every matching row, and a parent with no rows gives an
   * empty list, not an error.
   */
  public override suspend fun read(parentEntryId: String): List<DatabaseItemWithInteractions> {
    val _sql: String = "SELECT * FROM DatabaseItemWithInteractions WHERE parentEntryId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentEntryId)
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _result: MutableList<DatabaseItemWithInteractions> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseItemWithInteractions
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSubTitle: String?
          if (_stmt.isNull(_columnIndexOfSubTitle)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          }
          val _tmpImageId: String
          _tmpImageId = _stmt.getText(_columnIndexOfImageId)
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          _item =
              DatabaseItemWithInteractions(_tmpParentEntryId,_tmpTitle,_tmpSubTitle,_tmpImageId,_tmpItemId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rewrites all columns of the row matched by obj.itemId and returns the changed-row count, which
   * is 0 when that itemId is absent; OR ABORT makes a constraint violation fail the statement.
   */
  public override suspend fun update(obj: DatabaseItemWithInteractions): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseItemWithInteractions.handle(_connection, obj)
    _result
  }

  /**
   * Inserts the whole list inside one transaction through the same OR IGNORE statement and returns
   * the ids that the adapter reports for the elements.
   */
  public override suspend fun insert(obj: List<DatabaseItemWithInteractions>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    var _result: List<Long> = emptyList()
    _result = __insertAdapterOfDatabaseItemWithInteractions.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    /**
     * Reports that this DAO needs no converter instances supplied to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
