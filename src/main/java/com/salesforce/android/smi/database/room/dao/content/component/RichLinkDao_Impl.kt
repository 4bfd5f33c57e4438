/*
 * Stores and reads DatabaseRichLink rows through a Room database, mapping the eight table columns
 * to the entity's constructor arguments in a fixed order. Each read prepares a statement on a
 * read-only connection, binds its single key, resolves column positions by name, steps through the
 * rows and closes the statement in a finally block. Each write hands the entity to one of three
 * adapters built once in init, which supply the SQL and bind the values, and every write runs
 * inside a transaction. The read code and the adapters must agree on column names and on
 * nullability; description is the only column treated as nullable on both sides.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink

import kotlin.reflect.KClass

class RichLinkDao_Impl(
    private val db: RoomDatabase,
) : RichLinkDao() {
  /**
   * Shared by both insert overloads; its SQL skips a row that conflicts with an existing one
   * instead of failing.
   */
  private val insertAdapter: EntityInsertAdapter<DatabaseRichLink>

  /**
   * Used by delete; it matches rows on imageId only.
   */
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseRichLink>

  /**
   * Used by update; it rewrites every column of the row with the same imageId.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseRichLink>

  /**
   * The three adapters are built once here and reused by every write call rather than per call.
   */
  init {
    this.insertAdapter = RichLinkInsertAdapter()
    this.deleteAdapter = RichLinkDeleteAdapter()
    this.updateAdapter = RichLinkUpdateAdapter()
  }

  /**
   * Returns the rich link whose imageId matches and throws IllegalStateException when none does.
   * The query has no LIMIT, so if several rows shared an imageId, only the first row stepped would
   * be returned.
   */
  public override suspend fun read(imageId: String): DatabaseRichLink {
    val _sql: String = "SELECT * FROM DatabaseRichLink WHERE imageId = ?"
    // The arguments request a read-only connection (true) with no transaction (false).
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are numbered from 1, so the single ? takes index 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, imageId)
        // Positions are resolved by name once, before stepping, so a table missing any of these
        // columns fails here with an exception rather than partway through a row.
        val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfAssetUrl: Int = getColumnIndexOrThrow(_stmt, "assetUrl")
        val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _result: DatabaseRichLink
        if (_stmt.step()) {
          val _tmpImageId: String
          _tmpImageId = _stmt.getText(_columnIndexOfImageId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpAssetUrl: String
          _tmpAssetUrl = _stmt.getText(_columnIndexOfAssetUrl)
          val _tmpMimeType: String
          _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
          // description is the only column checked for NULL; every other column is read as
          // non-null text.
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          _result =
              DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId)
        } else {
          // error() throws IllegalStateException, so callers get an exception rather than null for
          // an unknown imageId.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink>.")
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or error() throws.
        _stmt.close()
      }
    }
  }

  /**
   * Collects every rich link whose parentEntryId matches, in whatever order SQLite returns them,
   * because the query has no ORDER BY. No match yields an empty list, not an error.
   */
  public override suspend fun readAll(parentEntryId: String): List<DatabaseRichLink> {
    val _sql: String = "SELECT * FROM DatabaseRichLink WHERE parentEntryId = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentEntryId)
        val _columnIndexOfImageId: Int = getColumnIndexOrThrow(_stmt, "imageId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfAssetUrl: Int = getColumnIndexOrThrow(_stmt, "assetUrl")
        val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _result: MutableList<DatabaseRichLink> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseRichLink
          val _tmpImageId: String
          _tmpImageId = _stmt.getText(_columnIndexOfImageId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpAssetUrl: String
          _tmpAssetUrl = _stmt.getText(_columnIndexOfAssetUrl)
          val _tmpMimeType: String
          _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          _item =
              DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction (false, true) and returns the number of rows deleted, which is 0
   * when no row has the entity's imageId.
   */
  public override suspend fun delete(obj: DatabaseRichLink): Int {
    return performSuspending(db, false, true) { _connection ->
      var _result: Int = 0
      _result += deleteAdapter.handle(_connection, obj)
      _result
    }
  }

  /**
   * Returns the new row id, or -1 when INSERT OR IGNORE skipped the row because of a conflict.
   */
  public override suspend fun insert(obj: DatabaseRichLink): Long {
    return performSuspending(db, false, true) { _connection ->
      val _result: Long = insertAdapter.insertAndReturnId(_connection, obj)
      _result
    }
  }

  /**
   * Returns the number of rows changed; 0 means no row had this imageId, and update never creates
   * a row.
   */
  public override suspend fun update(obj: DatabaseRichLink): Int {
    return performSuspending(db, false, true) { _connection ->
      var _result: Int = 0
      _result += updateAdapter.handle(_connection, obj)
      _result
    }
  }

  /**
   * Inserts the whole list in one transaction and returns one id per element in list order, with
   * -1 for each element skipped on conflict.
   */
  public override suspend fun insert(obj: List<DatabaseRichLink>): List<Long> {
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
