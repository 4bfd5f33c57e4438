/*
 * Stores DatabaseCitedDetails rows in the DatabaseCitedDetails table, and every write finds its
 * row by parentId. The constructor builds three statement adapters once, each pairing a SQL string
 * with a bind step that fills its placeholders from an entity. Each suspend method hands the
 * shared RoomDatabase and one adapter to performSuspending, which runs the statement on a
 * connection. The enum column is written as text by a private mapper that both insert and update
 * use.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "SUSPICIOUS_VALUE_EQUALITY")
public class CitedDetailsDao_Impl(
  __db: RoomDatabase,
) : CitedDetailsDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseCitedDetails: EntityInsertAdapter<DatabaseCitedDetails>

  private val __deleteAdapterOfDatabaseCitedDetails: EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>

  private val __updateAdapterOfDatabaseCitedDetails: EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseCitedDetails = object : EntityInsertAdapter<DatabaseCitedDetails>() {
      // With OR IGNORE, a row that hits a constraint conflict is skipped without an error, so a
      // second insert for an existing key leaves the first row as it was.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseCitedDetails` (`parentId`,`citedDetailsType`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedDetails) {
        statement.bindLong(1, entity.parentId)
        // Placeholder 2 gets the enum constant's name, so the column holds text such as
        // "InlineMetadata" and not an ordinal.
        statement.bindText(2, __CitedDetailsType_enumToString(entity.citedDetailsType))
      }
    }
    this.__deleteAdapterOfDatabaseCitedDetails = object :
        EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseCitedDetails` WHERE `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedDetails) {
        statement.bindLong(1, entity.parentId)
      }
    }
    this.__updateAdapterOfDatabaseCitedDetails = object :
        EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseCitedDetails` SET `parentId` = ?,`citedDetailsType` = ? WHERE `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedDetails) {
        statement.bindLong(1, entity.parentId)
        statement.bindText(2, __CitedDetailsType_enumToString(entity.citedDetailsType))
        // parentId is bound both as the new value and as the WHERE key. An update can therefore
        // only rewrite citedDetailsType for an existing parentId; giving the entity another
        // parentId targets another row.
        statement.bindLong(3, entity.parentId)
      }
    }
  }

  /**
   * The flags false, true ask performSuspending for a writable connection inside a transaction.
   * The result is 0 when no row has that parentId.
   */
  public override suspend fun delete(obj: DatabaseCitedDetails): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfDatabaseCitedDetails.handle(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: DatabaseCitedDetails): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseCitedDetails.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseCitedDetails): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfDatabaseCitedDetails.handle(_connection, obj)
    _result
  }

  /**
   * The whole list is inserted in one transaction, and the ids come back one per entity in list
   * order.
   */
  public override suspend fun insert(obj: List<DatabaseCitedDetails>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseCitedDetails.insertAndReturnIdsList(_connection, obj)
    _result
  }

  private fun __CitedDetailsType_enumToString(_value: CitedDetailsType): String {
    // The when is used as an expression over the enum, so adding a constant to CitedDetailsType
    // stops this compiling until a branch is added for it.
    return when(_value) {
      CitedDetailsType.InlineMetadata -> "InlineMetadata"
    }
  }

  public companion object {
    /**
     * The list is empty because every column is bound with the built-in long and text binds.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
