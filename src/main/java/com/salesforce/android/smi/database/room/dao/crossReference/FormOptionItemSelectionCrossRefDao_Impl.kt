/*
 * Maps DatabaseFormOptionItemSelectionCrossRef rows to and from a two-column table keyed by the
 * pair of `id` and `optionId`. The constructor builds three statement adapters once, each holding
 * its SQL and binding the entity fields into it. Every public method then runs its adapter through
 * performSuspending with read-only false and transaction true, so each write runs inside its own
 * transaction on a connection that Room supplies.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemSelectionCrossRef
import kotlin.reflect.KClass

@Suppress("ktlint")
public class FormOptionItemSelectionCrossRefDao_Impl(
  __db: RoomDatabase,
) : FormOptionItemSelectionCrossRefDao() {
  private val __db: RoomDatabase

  /**
   * The query uses INSERT OR IGNORE, so a pair that conflicts with a stored row is skipped and no
   * exception is raised.
   */
  private val __insertAdapterOfDatabaseFormOptionItemSelectionCrossRef: EntityInsertAdapter<DatabaseFormOptionItemSelectionCrossRef>

  private val __deleteAdapterOfDatabaseFormOptionItemSelectionCrossRef: EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>

  private val __updateAdapterOfDatabaseFormOptionItemSelectionCrossRef: EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseFormOptionItemSelectionCrossRef =
        object : EntityInsertAdapter<DatabaseFormOptionItemSelectionCrossRef>() {
          protected override fun createQuery(): String =
              "INSERT OR IGNORE INTO `DatabaseFormOptionItemSelectionCrossRef` (`id`,`optionId`) VALUES (?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemSelectionCrossRef) {
            // Bind indexes are 1-based and follow the column order in the query: `id` is bound as
            // a long and `optionId` as text.
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.optionId)
          }
        }
    this.__deleteAdapterOfDatabaseFormOptionItemSelectionCrossRef =
        object : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>() {
          protected override fun createQuery(): String =
              "DELETE FROM `DatabaseFormOptionItemSelectionCrossRef` WHERE `id` = ? AND `optionId` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemSelectionCrossRef) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.optionId)
          }
        }
    this.__updateAdapterOfDatabaseFormOptionItemSelectionCrossRef =
        object : EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemSelectionCrossRef>() {
          protected override fun createQuery(): String =
              "UPDATE OR ABORT `DatabaseFormOptionItemSelectionCrossRef` SET `id` = ?,`optionId` = ? WHERE `id` = ? AND `optionId` = ?"

          // The same pair fills both SET and WHERE, so the update only matches a row equal to the
          // entity and writes its own values back. For example, (5, "a") binds 5, "a", 5, "a" and
          // returns 1 if that row exists, or 0 if it does not.
          protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormOptionItemSelectionCrossRef) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.optionId)
            statement.bindLong(3, entity.id)
            statement.bindText(4, entity.optionId)
          }
        }
  }

  /**
   * Returns the number of rows removed: 1 when both key columns match a stored row, otherwise 0.
   */
  public override suspend fun delete(obj: DatabaseFormOptionItemSelectionCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfDatabaseFormOptionItemSelectionCrossRef.handle(_connection, obj)
    _result
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row because the pair already exists.
   */
  public override suspend fun insert(obj: DatabaseFormOptionItemSelectionCrossRef): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseFormOptionItemSelectionCrossRef.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseFormOptionItemSelectionCrossRef): Int = performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfDatabaseFormOptionItemSelectionCrossRef.handle(_connection, obj)
    _result
  }

  /**
   * The whole list is inserted in one transaction, and the result holds one id per element in the
   * same order, with -1 for each ignored duplicate.
   */
  public override suspend fun insert(obj: List<DatabaseFormOptionItemSelectionCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseFormOptionItemSelectionCrossRef.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public companion object {
    /**
     * The entity has only a long and a string column, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
