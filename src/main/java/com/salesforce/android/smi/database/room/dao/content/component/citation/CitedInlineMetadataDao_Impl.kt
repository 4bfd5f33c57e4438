/*
 * Stores DatabaseCitedInlineMetadata rows, with id as the key that delete and update match on. The
 * init block builds the insert, delete and update adapters once, each holding its SQL and a bind
 * step. Each public suspend method passes one adapter to performSuspending, which runs it in a
 * write transaction on the shared RoomDatabase. On insert, an entity whose id is 0 leaves the
 * choice of id to the database. The optional claim is flattened into two nullable offset columns.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "SUSPICIOUS_VALUE_EQUALITY")
public class CitedInlineMetadataDao_Impl(
  __db: RoomDatabase,
) : CitedInlineMetadataDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseCitedInlineMetadata: EntityInsertAdapter<DatabaseCitedInlineMetadata>

  private val __deleteAdapterOfDatabaseCitedInlineMetadata: EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>

  private val __updateAdapterOfDatabaseCitedInlineMetadata: EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseCitedInlineMetadata = object :
        EntityInsertAdapter<DatabaseCitedInlineMetadata>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseCitedInlineMetadata` (`parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset`) VALUES (?,?,nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedInlineMetadata) {
        statement.bindLong(1, entity.parentId)
        // The offsets are Int on the entity and are widened to long for binding.
        statement.bindLong(2, entity.citedLocationOffset.toLong())
        statement.bindLong(3, entity.id)
        val _tmpClaim: CitationClaim? = entity.claim
        // A null claim writes NULL to both offset columns, so the two columns are either both set
        // or both NULL. For example, a claim of 3 to 10 binds 3 and 10.
        if (_tmpClaim != null) {
          statement.bindLong(4, _tmpClaim.claimStartOffset.toLong())
          statement.bindLong(5, _tmpClaim.claimEndOffset.toLong())
        } else {
          statement.bindNull(4)
          statement.bindNull(5)
        }
      }
    }
    this.__deleteAdapterOfDatabaseCitedInlineMetadata = object :
        EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseCitedInlineMetadata` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedInlineMetadata) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseCitedInlineMetadata = object :
        EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseCitedInlineMetadata` SET `parentId` = ?,`citedLocationOffset` = ?,`id` = ?,`claimStartOffset` = ?,`claimEndOffset` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedInlineMetadata) {
        statement.bindLong(1, entity.parentId)
        statement.bindLong(2, entity.citedLocationOffset.toLong())
        statement.bindLong(3, entity.id)
        val _tmpClaim: CitationClaim? = entity.claim
        if (_tmpClaim != null) {
          statement.bindLong(4, _tmpClaim.claimStartOffset.toLong())
          statement.bindLong(5, _tmpClaim.claimEndOffset.toLong())
        } else {
          statement.bindNull(4)
          statement.bindNull(5)
        }
        // id fills both the SET value and the WHERE key, so an update rewrites the other columns
        // of that row but never moves it to a new id.
        statement.bindLong(6, entity.id)
      }
    }
  }

  /**
   * handle returns the number of rows deleted, so 0 means no row had that id.
   */
  public override suspend fun delete(obj: DatabaseCitedInlineMetadata): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfDatabaseCitedInlineMetadata.handle(_connection, obj)
    _result
  }

  /**
   * The returned value is the id from insertAndReturnId. With OR IGNORE, a conflicting row is not
   * added.
   */
  public override suspend fun insert(obj: DatabaseCitedInlineMetadata): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long =
        __insertAdapterOfDatabaseCitedInlineMetadata.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * OR ABORT stops the statement with an error on a constraint conflict. The return value is the
   * number of rows changed.
   */
  public override suspend fun update(obj: DatabaseCitedInlineMetadata): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfDatabaseCitedInlineMetadata.handle(_connection, obj)
    _result
  }

  /**
   * All entities are inserted inside one transaction, and the ids are returned in list order.
   */
  public override suspend fun insert(obj: List<DatabaseCitedInlineMetadata>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseCitedInlineMetadata.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    /**
     * The list is empty because the enum-free columns are all bound as long values or NULL.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
