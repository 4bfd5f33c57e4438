/*
 * Stores DatabaseCitedReference rows: a reference with a type, a url and an optional recordId and
 * label, under a parentId. The init block prepares the insert, delete and update adapters, whose
 * bind steps map entity fields to placeholders in column order. Each suspend method runs one
 * adapter through performSuspending in a write transaction on the shared RoomDatabase. Delete and
 * update both match on parentId, so one call affects every row that shares that parentId. The
 * reference type is stored as the text name of its constant.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "SUSPICIOUS_VALUE_EQUALITY")
public class CitedReferenceDao_Impl(
  __db: RoomDatabase,
) : CitedReferenceDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseCitedReference: EntityInsertAdapter<DatabaseCitedReference>

  private val __deleteAdapterOfDatabaseCitedReference: EntityDeleteOrUpdateAdapter<DatabaseCitedReference>

  private val __updateAdapterOfDatabaseCitedReference: EntityDeleteOrUpdateAdapter<DatabaseCitedReference>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseCitedReference = object :
        EntityInsertAdapter<DatabaseCitedReference>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseCitedReference` (`parentId`,`citedReferenceType`,`url`,`recordId`,`label`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedReference) {
        statement.bindLong(1, entity.parentId)
        // The enum is written as its constant's name, for example "Link".
        statement.bindText(2, __CitedReferenceType_enumToString(entity.citedReferenceType))
        // url is bound with no null branch, unlike recordId and label below.
        statement.bindText(3, entity.url)
        val _tmpRecordId: String? = entity.recordId
        // A null recordId is bound as SQL NULL. Otherwise its text is stored as given, and label
        // follows the same rule.
        if (_tmpRecordId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRecordId)
        }
        val _tmpLabel: String? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLabel)
        }
      }
    }
    this.__deleteAdapterOfDatabaseCitedReference = object :
        EntityDeleteOrUpdateAdapter<DatabaseCitedReference>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseCitedReference` WHERE `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedReference) {
        statement.bindLong(1, entity.parentId)
      }
    }
    this.__updateAdapterOfDatabaseCitedReference = object :
        EntityDeleteOrUpdateAdapter<DatabaseCitedReference>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseCitedReference` SET `parentId` = ?,`citedReferenceType` = ?,`url` = ?,`recordId` = ?,`label` = ? WHERE `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedReference) {
        statement.bindLong(1, entity.parentId)
        statement.bindText(2, __CitedReferenceType_enumToString(entity.citedReferenceType))
        statement.bindText(3, entity.url)
        val _tmpRecordId: String? = entity.recordId
        if (_tmpRecordId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRecordId)
        }
        val _tmpLabel: String? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLabel)
        }
        // The sixth placeholder repeats parentId as the WHERE key, so the parentId written in SET
        // never differs from the one matched.
        statement.bindLong(6, entity.parentId)
      }
    }
  }

  /**
   * The flags false, true request a writable connection inside a transaction. The result is the
   * number of rows deleted.
   */
  public override suspend fun delete(obj: DatabaseCitedReference): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfDatabaseCitedReference.handle(_connection, obj)
    _result
  }

  /**
   * insertAndReturnId gives the id of the inserted row. A row skipped by OR IGNORE adds nothing to
   * the table.
   */
  public override suspend fun insert(obj: DatabaseCitedReference): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseCitedReference.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * OR ABORT raises an error on a constraint conflict. Otherwise the method returns how many rows
   * matched parentId and were rewritten.
   */
  public override suspend fun update(obj: DatabaseCitedReference): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfDatabaseCitedReference.handle(_connection, obj)
    _result
  }

  /**
   * The whole list is written in one transaction, and the returned ids follow list order.
   */
  public override suspend fun insert(obj: List<DatabaseCitedReference>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseCitedReference.insertAndReturnIdsList(_connection, obj)
    _result
  }

  private fun __CitedReferenceType_enumToString(_value: CitedReferenceType): String {
    // The when is an exhaustive expression over the enum. A new CitedReferenceType constant needs
    // its own branch here before this code compiles.
    return when(_value) {
      CitedReferenceType.Link -> "Link"
    }
  }

  public companion object {
    /**
     * No converters are listed because every field is bound with the built-in long, text or null
     * binds.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
