/*
 * Reads and writes DatabaseOptionItem rows through a RoomDatabase. SELECT queries map rows into
 * entities by column name, and writes go through insert, delete and update adapters that init
 * builds once. The delete and update adapters key rows by the pair optionId and parentId, yet
 * read(optionId) matches on optionId alone. The type column is stored as text and turned into a
 * FormatType through FormatTypeConverter, which is called on its object. Reads run read-only
 * without a transaction, and writes run inside one.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat.FormatType
import kotlin.reflect.KClass

@Suppress(
  names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"],
)
internal class OptionItemDao_Impl(
  __db: RoomDatabase,
) : OptionItemDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseOptionItem: EntityInsertAdapter<DatabaseOptionItem>

  private val __deleteAdapterOfDatabaseOptionItem: EntityDeleteOrUpdateAdapter<DatabaseOptionItem>

  private val __updateAdapterOfDatabaseOptionItem: EntityDeleteOrUpdateAdapter<DatabaseOptionItem>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseOptionItem = OptionItemInsertAdapter()
    this.__deleteAdapterOfDatabaseOptionItem = OptionItemDeleteAdapter()
    this.__updateAdapterOfDatabaseOptionItem = OptionItemUpdateAdapter()
  }

  /**
   * Returns the first row whose optionId matches, so if several parents share that optionId only
   * the first row stepped is returned; no match throws IllegalStateException through error().
   */
  public override suspend fun read(optionId: String): DatabaseOptionItem {
    val _sql: String = "SELECT * FROM DatabaseOptionItem WHERE optionId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, optionId)
        // Column indexes are found by name, so the column order of SELECT * does not matter.
        val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSortId: Int = getColumnIndexOrThrow(_stmt, "sortId")
        val _columnIndexOfOptionValue: Int = getColumnIndexOrThrow(_stmt, "optionValue")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _result: DatabaseOptionItem
        if (_stmt.step()) {
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
          // title and optionValue are the nullable columns, and each is checked with isNull before
          // its text is read.
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          // The stored text goes back through stringToType, and the adapters write this column
          // with typeToString.
          val _tmpType: FormatType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          // sortId is read as a Long and narrowed with toInt, so a stored value outside the Int
          // range wraps instead of failing.
          _tmpSortId = _stmt.getLong(_columnIndexOfSortId).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(_columnIndexOfOptionValue)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(_columnIndexOfOptionValue)
          }
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          _result =
              DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all rows with no ORDER BY, so callers that need sortId order must sort them, and an
   * empty table gives an empty list.
   */
  public override suspend fun readAll(): List<DatabaseOptionItem> {
    val _sql: String = "SELECT * FROM DatabaseOptionItem"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSortId: Int = getColumnIndexOrThrow(_stmt, "sortId")
        val _columnIndexOfOptionValue: Int = getColumnIndexOrThrow(_stmt, "optionValue")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _result: MutableList<DatabaseOptionItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseOptionItem
          val _tmpOptionId: String
          _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          val _tmpType: FormatType = FormatTypeConverter.stringToType(_tmp)
          val _tmpSortId: Int
          _tmpSortId = _stmt.getLong(_columnIndexOfSortId).toInt()
          val _tmpOptionValue: String?
          if (_stmt.isNull(_columnIndexOfOptionValue)) {
            _tmpOptionValue = null
          } else {
            _tmpOptionValue = _stmt.getText(_columnIndexOfOptionValue)
          }
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          _item =
              DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId,_tmpOptionValue,_tmpParentId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the row that matches both optionId and parentId and returns the number of rows
   * deleted, which is 0 when none match.
   */
  public override suspend fun delete(obj: DatabaseOptionItem): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseOptionItem.handle(_connection, obj)
    _result
  }

  /**
   * With OR IGNORE, an entity that conflicts with a stored row is skipped and the stored row is
   * left unchanged, so changes to an existing row go through update.
   */
  public override suspend fun insert(obj: DatabaseOptionItem): Long = performSuspending(__db, false, true) { _connection ->
    var _result: Long = -1L
    _result = __insertAdapterOfDatabaseOptionItem.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Rewrites all six columns of the row found by the entity's optionId and parentId, and returns 0
   * when that pair is absent.
   */
  public override suspend fun update(obj: DatabaseOptionItem): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseOptionItem.handle(_connection, obj)
    _result
  }

  /**
   * The whole list is inserted inside one transaction, and each element goes through the same OR
   * IGNORE statement.
   */
  public override suspend fun insert(obj: List<DatabaseOptionItem>): List<Long> = performSuspending(__db, false, true) { _connection ->
    var _result: List<Long> = emptyList()
    _result = __insertAdapterOfDatabaseOptionItem.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    /**
     * Lists no converter classes, because the mapping code and the adapters call
     * FormatTypeConverter directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
