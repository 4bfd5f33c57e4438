/*
 * Stores form errors in the DatabaseFormError table through insert, delete and update adapters
 * created once in init, with delete and update keyed on parentEntryId. Each public suspend method
 * runs its adapter on a connection that performSuspending supplies as a writable, transactional
 * call, and returns a row id or a changed-row count. errorType is stored as its constant name, and
 * a missing errorCode is stored as NULL.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError.ErrorType

import kotlin.reflect.KClass

import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FormErrorDao_Impl(
  __db: RoomDatabase,
) : FormErrorDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseFormError: EntityInsertAdapter<DatabaseFormError>

  private val __deleteAdapterOfDatabaseFormError: EntityDeleteOrUpdateAdapter<DatabaseFormError>

  private val __updateAdapterOfDatabaseFormError: EntityDeleteOrUpdateAdapter<DatabaseFormError>

  init {
    this.__db = __db
    // OR IGNORE leaves an existing conflicting row as it is instead of overwriting it or failing.
    this.__insertAdapterOfDatabaseFormError = object : EntityInsertAdapter<DatabaseFormError>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseFormError` (`parentEntryId`,`errorType`,`errorMessage`,`errorCode`) VALUES (?,?,?,?)"

      // Bind indices 1 to 4 follow the column order in createQuery; errorMessage is always bound
      // as text, while errorCode may be NULL.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormError) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, __ErrorType_enumToString(entity.errorType))
        statement.bindText(3, entity.errorMessage)
        val _tmpErrorCode: String? = entity.errorCode
        if (_tmpErrorCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpErrorCode)
        }
      }
    }
    // Matches on parentEntryId alone, so every row carrying that value is removed and the entity's
    // other fields play no part.
    this.__deleteAdapterOfDatabaseFormError = object : EntityDeleteOrUpdateAdapter<DatabaseFormError>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseFormError` WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormError) {
        statement.bindText(1, entity.parentEntryId)
      }
    }
    this.__updateAdapterOfDatabaseFormError = object : EntityDeleteOrUpdateAdapter<DatabaseFormError>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseFormError` SET `parentEntryId` = ?,`errorType` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `parentEntryId` = ?"

      // parentEntryId is bound at 1 and again at 5 for the WHERE clause, so the key keeps its
      // value and only errorType, errorMessage and errorCode can change.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormError) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, __ErrorType_enumToString(entity.errorType))
        statement.bindText(3, entity.errorMessage)
        val _tmpErrorCode: String? = entity.errorCode
        if (_tmpErrorCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpErrorCode)
        }
        statement.bindText(5, entity.parentEntryId)
      }
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the insert.
   */
  public override suspend fun insert(obj: DatabaseFormError): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseFormError.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Ids come back in input order, with -1 for each row that was ignored.
   */
  public override suspend fun insert(obj: List<DatabaseFormError>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseFormError.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Returns how many rows were deleted, 0 when none has this parentEntryId.
   */
  public override suspend fun delete(obj: DatabaseFormError): Int = performSuspending(__db, false,
      true) { _connection ->
    var _total: Int = 0
    _total +=__deleteAdapterOfDatabaseFormError.handle(_connection, obj)
    _total
  }

  /**
   * Returns the changed-row count, 0 if nothing matched; a constraint violation aborts the
   * statement with an exception.
   */
  public override suspend fun update(obj: DatabaseFormError): Int = performSuspending(__db, false,
      true) { _connection ->
    var _total: Int = 0
    _total +=__updateAdapterOfDatabaseFormError.handle(_connection, obj)
    _total
  }

  /**
   * The when is exhaustive over ErrorType, so each new constant needs a mapping here; for example,
   * ErrorType.FormRequestExpired is stored as FormRequestExpired.
   */
  private fun __ErrorType_enumToString(_value: ErrorType): String = when (_value) {
    ErrorType.InvalidFormResponse ->
        "InvalidFormResponse"
    ErrorType.FormRequestExpired ->
        "FormRequestExpired"
    ErrorType.ApiResultErrorCode ->
        "ApiResultErrorCode"
    ErrorType.InternalServerError ->
        "InternalServerError"
  }

  public companion object {
    /**
     * The list is empty since errorType is mapped by the private function above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
