/*
 * Stores and reads DatabaseWebView rows through Room. UrlConverter turns two nullable text columns
 * into Uri values, and MapConverter turns two text columns into string maps. Reads run on a
 * read-only connection, resolve column positions by name, step the statement and close it in
 * finally. Writes go through three adapters created once in init; each runs in a transaction, and
 * the adapters apply the reverse conversions. The column formattedUrl feeds the formattedUri
 * property, so the reads and the adapters must keep this pairing and the order of the seven
 * constructor arguments in step.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import android.net.Uri

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.MapConverter
import com.salesforce.android.smi.database.room.converters.UrlConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView

import kotlin.reflect.KClass

public class WebViewDao_Impl(
  private val db: RoomDatabase,
) : WebViewDao() {
  /**
   * Shared by both insert overloads; conflicting rows are skipped and the existing row is kept.
   */
  private val insertAdapter: EntityInsertAdapter<DatabaseWebView>

  /**
   * Used by delete; it matches rows on id only.
   */
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseWebView>

  /**
   * Used by update; it rewrites all seven columns of the row with the same id.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseWebView>

  /**
   * The three adapters are built once here and reused for every write call.
   */
  init {
    this.insertAdapter = WebViewInsertAdapter()
    this.deleteAdapter = WebViewDeleteAdapter()
    this.updateAdapter = WebViewUpdateAdapter()
  }

  /**
   * Returns the web view whose id matches, or null when none does; LIMIT 1 stops the query after
   * the first row.
   */
  public override suspend fun read(id: String): DatabaseWebView? {
    val _sql: String = "SELECT * FROM DatabaseWebView WHERE id = ? LIMIT 1"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfQueryParams: Int = getColumnIndexOrThrow(_stmt, "queryParams")
        val _columnIndexOfPathParams: Int = getColumnIndexOrThrow(_stmt, "pathParams")
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        // The formattedUrl column maps to the constructor's formattedUri argument, which is last
        // in the argument order.
        val _columnIndexOfFormattedUri: Int = getColumnIndexOrThrow(_stmt, "formattedUrl")
        val _result: DatabaseWebView?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          // url may be NULL, and the raw text (or null) is handed to UrlConverter, which decides
          // the resulting Uri?.
          val _tmpUri: Uri?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUrl)
          }
          _tmpUri = UrlConverter.stringToAndroidUri(_tmp)
          val _tmpQueryParams: Map<String, String>
          val _tmp_1: String
          // queryParams is read as non-null text and parsed back into a map, so it must hold
          // whatever MapConverter.mapToString wrote.
          _tmp_1 = _stmt.getText(_columnIndexOfQueryParams)
          _tmpQueryParams =
              MapConverter.stringToMap(_tmp_1)
          val _tmpPathParams: Map<String, String>
          val _tmp_2: String
          // pathParams uses the same text round trip through MapConverter as queryParams.
          _tmp_2 = _stmt.getText(_columnIndexOfPathParams)
          _tmpPathParams =
              MapConverter.stringToMap(_tmp_2)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpFormattedUri: Uri?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfFormattedUri)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfFormattedUri)
          }
          // formattedUrl follows the same NULL check and conversion as url.
          _tmpFormattedUri = UrlConverter.stringToAndroidUri(_tmp_3)
          _result =
              DatabaseWebView(_tmpId,_tmpTitle,_tmpUri,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUri)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every stored web view with no filter and no ORDER BY, so the order is whatever SQLite
   * yields; an empty table gives an empty list.
   */
  public override suspend fun readAll(): List<DatabaseWebView> {
    val _sql: String = "SELECT * FROM DatabaseWebView"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfQueryParams: Int = getColumnIndexOrThrow(_stmt, "queryParams")
        val _columnIndexOfPathParams: Int = getColumnIndexOrThrow(_stmt, "pathParams")
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfFormattedUri: Int = getColumnIndexOrThrow(_stmt, "formattedUrl")
        val _result: MutableList<DatabaseWebView> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseWebView
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpUri: Uri?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfUrl)
          }
          _tmpUri = UrlConverter.stringToAndroidUri(_tmp)
          val _tmpQueryParams: Map<String, String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfQueryParams)
          _tmpQueryParams =
              MapConverter.stringToMap(_tmp_1)
          val _tmpPathParams: Map<String, String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfPathParams)
          _tmpPathParams =
              MapConverter.stringToMap(_tmp_2)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpFormattedUri: Uri?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfFormattedUri)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfFormattedUri)
          }
          _tmpFormattedUri = UrlConverter.stringToAndroidUri(_tmp_3)
          _item =
              DatabaseWebView(_tmpId,_tmpTitle,_tmpUri,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUri)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction and returns the number of rows deleted, which is 0 when no row has
   * the entity's id.
   */
  public override suspend fun delete(obj: DatabaseWebView): Int {
    return performSuspending(db, false, true) { _connection ->
      var _result: Int = 0
      _result += deleteAdapter.handle(_connection, obj)
      _result
    }
  }

  /**
   * Returns the new row id, or -1 when INSERT OR IGNORE skipped the row because of a conflict.
   */
  public override suspend fun insert(obj: DatabaseWebView): Long {
    return performSuspending(db, false, true) { _connection ->
      val _result: Long = insertAdapter.insertAndReturnId(_connection, obj)
      _result
    }
  }

  /**
   * Returns the number of rows changed; 0 means no row had this id, and no row is created.
   */
  public override suspend fun update(obj: DatabaseWebView): Int {
    return performSuspending(db, false, true) { _connection ->
      var _result: Int = 0
      _result += updateAdapter.handle(_connection, obj)
      _result
    }
  }

  /**
   * Inserts the list in one transaction and returns one id per element in list order, with -1 for
   * each element skipped.
   */
  public override suspend fun insert(obj: List<DatabaseWebView>): List<Long> {
    return performSuspending(db, false, true) { _connection ->
      val _result: List<Long> = insertAdapter.insertAndReturnIdsList(_connection, obj)
      _result
    }
  }

  public companion object {
    /**
     * Reports no type converters for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
