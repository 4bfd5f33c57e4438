/*
 * Persists and reads DatabaseChoiceListCrossRef rows through Room, keyed by the pair
 * (choiceListId, conversationId). Inserts, deletes and updates go through three statement adapters
 * built once in init, while the three read methods prepare their SELECT statements directly. Each
 * method runs on the shared database through performSuspending: reads are read-only and run
 * outside a transaction, and writes run inside one. conversationId is stored as a blob using
 * convertUUIDToByte and read back with convertByteToUUID, so every place that binds or reads that
 * column has to use the same pair of conversions.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.util.UUID
import kotlin.reflect.KClass

@Suppress("ClassName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName")
public class ChoiceListCrossRefDao_Impl(
  __db: RoomDatabase,
) : ChoiceListCrossRefDao() {
  /**
   * The single database that every adapter and query in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * INSERT OR IGNORE skips a row whose (choiceListId, conversationId) key already exists, so the
   * stored name stays as it was and is not replaced.
   */
  private val __insertAdapterOfDatabaseChoiceListCrossRef: EntityInsertAdapter<DatabaseChoiceListCrossRef>

  /**
   * Matches a row only on both primary-key columns, so the entity's name has no effect on which
   * row is deleted.
   */
  private val __deleteAdapterOfDatabaseChoiceListCrossRef: EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>

  /**
   * UPDATE OR ABORT stops the statement if it hits a constraint violation, and the change is
   * rolled back.
   */
  private val __updateAdapterOfDatabaseChoiceListCrossRef: EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseChoiceListCrossRef = object : EntityInsertAdapter<DatabaseChoiceListCrossRef>() {
      override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseChoiceListCrossRef` (`name`,`choiceListId`,`conversationId`) VALUES (?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.choiceListId)
        // Bind positions must follow the order of the placeholders in createQuery; the UUID goes
        // in as a blob.
        statement.bindBlob(3, convertUUIDToByte(entity.conversationId))
      }
    }
    this.__deleteAdapterOfDatabaseChoiceListCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>() {
      override fun createQuery(): String = "DELETE FROM `DatabaseChoiceListCrossRef` WHERE `choiceListId` = ? AND `conversationId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
        statement.bindText(1, entity.choiceListId)
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
      }
    }
    this.__updateAdapterOfDatabaseChoiceListCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListCrossRef>() {
      override fun createQuery(): String = "UPDATE OR ABORT `DatabaseChoiceListCrossRef` SET `name` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `choiceListId` = ? AND `conversationId` = ?"

      override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListCrossRef) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.choiceListId)
        statement.bindBlob(3, convertUUIDToByte(entity.conversationId))
        // Parameters 4 and 5 reuse the entity's own key values, so an update can only change name.
        // Moving a row to a different key needs a delete followed by an insert.
        statement.bindText(4, entity.choiceListId)
        statement.bindBlob(5, convertUUIDToByte(entity.conversationId))
      }
    }
  }

  /**
   * Returns the first matching row. choiceListId alone is not unique, and there is no ORDER BY, so
   * if several conversations share a list, which row comes back is left to SQLite.
   */
  public override suspend fun read(choiceListId: String): DatabaseChoiceListCrossRef = performSuspending(__db, true, false) {
    _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM DatabaseChoiceListCrossRef WHERE choiceListId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, choiceListId)
      // Column positions are looked up by name once, before stepping. A missing column throws
      // here.
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _result: DatabaseChoiceListCrossRef
      // step() moves to the first result row and returns false when nothing matched.
      if (_stmt.step()) {
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpChoiceListId: String
        _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        val _tmpConversationId: UUID
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        _result = DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId)
      } else {
        // error() throws an IllegalStateException, so callers must either know the row exists or
        // catch the exception.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef>.")
      }
      _result
    } finally {
      // The statement is closed on both the normal path and the throwing path.
      _stmt.close()
    }
  }

  /**
   * Returns how many rows were removed, which is 0 if no row had that key.
   */
  public override suspend fun delete(obj: DatabaseChoiceListCrossRef): Int = performSuspending(__db, false, true) {
      _connection ->
      __deleteAdapterOfDatabaseChoiceListCrossRef.handle(_connection, obj)
  }

  /**
   * Returns the id SQLite reports for the insert. A duplicate key is skipped silently because of
   * INSERT OR IGNORE.
   */
  public override suspend fun insert(obj: DatabaseChoiceListCrossRef): Long = performSuspending(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfDatabaseChoiceListCrossRef.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The UUID is converted to the same byte form used on insert; otherwise the blob comparison
   * would never match.
   */
  public override suspend fun read(conversationId: UUID): DatabaseChoiceListCrossRef = performSuspending(__db, true, false) {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM DatabaseChoiceListCrossRef WHERE conversationId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _result: DatabaseChoiceListCrossRef
      // Only the first match is used, even if the conversation has several choice lists.
      if (_stmt.step()) {
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpChoiceListId: String
        _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        val _tmpConversationId: UUID
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        _result = DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.salesforce.android.smi.database.room.model.crossReference.DatabaseChoiceListCrossRef>.")
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's key.
   */
  public override suspend fun update(obj: DatabaseChoiceListCrossRef): Int = performSuspending(__db, false, true) {
      _connection ->
      __updateAdapterOfDatabaseChoiceListCrossRef.handle(_connection, obj)
  }

  /**
   * Inserts every element inside one transaction and returns ids in input order. Each row is
   * ignored on its own if its key is a duplicate, and an empty list gives an empty result.
   */
  public override suspend fun insert(obj: List<DatabaseChoiceListCrossRef>): List<Long> = performSuspending(__db, false, true) {
      _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseChoiceListCrossRef.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Reads the whole table in no set order. An empty table gives an empty list rather than an
   * error.
   */
  public override suspend fun read(): List<DatabaseChoiceListCrossRef> = performSuspending(__db, true, false) {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM DatabaseChoiceListCrossRef")
    try {
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _result: MutableList<DatabaseChoiceListCrossRef> = mutableListOf()
      // Each step() moves to the next row, and the loop ends when it returns false.
      while (_stmt.step()) {
        val _item: DatabaseChoiceListCrossRef
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpChoiceListId: String
        _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        val _tmpConversationId: UUID
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        _item = DatabaseChoiceListCrossRef(_tmpName,_tmpChoiceListId,_tmpConversationId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty because UUID columns are handled by Room's built-in byte helpers instead of a type
     * converter.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
