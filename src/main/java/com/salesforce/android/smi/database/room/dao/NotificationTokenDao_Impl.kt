/*
 * Keeps a single notification-token record in the DatabaseNotificationToken table of a Room
 * database. Insert, update and delete of whole entities go through three statement adapters that
 * init builds once, and each adapter binds the entity's fields to positional parameters. The read,
 * the two single-column updates and the no-argument delete run their own SQL, fixed to the row
 * whose id is 1. Every call runs inside performSuspending: the query runs read-only with no
 * transaction, and every write runs in a transaction. The status enum is stored as its name text
 * and mapped back on read by two private converters.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN", "RedundantVisibilityModifier")
public class NotificationTokenDao_Impl(
  __db: RoomDatabase,
) : NotificationTokenDao() {
  /**
   * Database handed in by the constructor; every method passes it to performSuspending to get a
   * connection.
   */
  private val db: RoomDatabase

  private val __insertAdapterOfDatabaseNotificationToken: EntityInsertAdapter<DatabaseNotificationToken>

  private val __deleteAdapterOfDatabaseNotificationToken: EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>

  private val __updateAdapterOfDatabaseNotificationToken: EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>
  init {
    this.db = __db
    // Because the statement uses OR IGNORE, an insert that conflicts with an existing key is
    // skipped instead of raising an error, and the stored row keeps its old values.
    this.__insertAdapterOfDatabaseNotificationToken = object : EntityInsertAdapter<DatabaseNotificationToken>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`id`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseNotificationToken) {
        statement.bindText(1, entity.deviceId)
        statement.bindText(2, entity.deviceToken)
        val _tmpAppVersion: String? = entity.appVersion
        // appVersion is the only nullable column here, so it is the only one that needs an
        // explicit bindNull.
        if (_tmpAppVersion == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAppVersion)
        }
        // Status is stored as its name text, so Registered is written as "Registered".
        statement.bindText(4, __DeviceRegistrationStatus_enumToString(entity.status))
        statement.bindText(5, entity.capabilitiesVersion)
        statement.bindLong(6, entity.id)
      }
    }
    // Deletes by the entity's id alone, so the other fields of the passed object do not affect
    // which row goes.
    this.__deleteAdapterOfDatabaseNotificationToken = object : EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>() {
      protected override fun createQuery(): String = "DELETE FROM `DatabaseNotificationToken` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseNotificationToken) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseNotificationToken = object : EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>() {
      // OR ABORT makes a constraint violation fail the statement with an error instead of silently
      // skipping the row.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`capabilitiesVersion` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseNotificationToken) {
        statement.bindText(1, entity.deviceId)
        statement.bindText(2, entity.deviceToken)
        val _tmpAppVersion: String? = entity.appVersion
        if (_tmpAppVersion == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAppVersion)
        }
        statement.bindText(4, __DeviceRegistrationStatus_enumToString(entity.status))
        statement.bindText(5, entity.capabilitiesVersion)
        // Parameter 6 sets id and parameter 7 picks the row, and both come from entity.id. An
        // update therefore rewrites the row with the entity's own id and cannot move it to another
        // id; if no such row exists, zero rows change.
        statement.bindLong(6, entity.id)
        statement.bindLong(7, entity.id)
      }
    }
  }

  /**
   * Reads only the row with id 1; null means no token is stored under that id, even if rows with
   * other ids exist.
   */
  public override suspend fun read(): DatabaseNotificationToken? {
    val _sql: String = "SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name before stepping, and a missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDeviceToken: Int = getColumnIndexOrThrow(_stmt, "deviceToken")
        val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "appVersion")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCapabilitiesVersion: Int = getColumnIndexOrThrow(_stmt, "capabilitiesVersion")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: DatabaseNotificationToken?
        if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDeviceToken: String
          _tmpDeviceToken = _stmt.getText(_columnIndexOfDeviceToken)
          val _tmpAppVersion: String?
          if (_stmt.isNull(_columnIndexOfAppVersion)) {
            _tmpAppVersion = null
          } else {
            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
          }
          val _tmpStatus: DeviceRegistrationStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatus)
          // A status text that is neither known name makes the converter throw
          // IllegalArgumentException, so the whole read fails instead of returning a partial
          // token.
          _tmpStatus = __DeviceRegistrationStatus_stringToEnum(_tmp)
          val _tmpCapabilitiesVersion: String
          _tmpCapabilitiesVersion = _stmt.getText(_columnIndexOfCapabilitiesVersion)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result = DatabaseNotificationToken(
            deviceId = _tmpDeviceId,
            deviceToken = _tmpDeviceToken,
            appVersion = _tmpAppVersion,
            status = _tmpStatus,
            capabilitiesVersion = _tmpCapabilitiesVersion,
            id = _tmpId,
          )
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only capabilitiesVersion on row 1 and returns the changed-row count: 1 when that row
   * exists, 0 when it does not.
   */
  public override suspend fun updateCapabilityVersion(capabilitiesVersion: String): Int {
    val _sql: String = "UPDATE DatabaseNotificationToken SET capabilitiesVersion=? WHERE id=1"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, capabilitiesVersion)
        _stmt.step()
        val _result: Int = getTotalChangedRows(_connection)
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like updateCapabilityVersion but writes the status name text into row 1, so Unregistered
   * is stored as "Unregistered".
   */
  public override suspend fun updateStatus(status: DeviceRegistrationStatus): Int {
    val _sql: String = "UPDATE DatabaseNotificationToken SET status=? WHERE id=1"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __DeviceRegistrationStatus_enumToString(status))
        _stmt.step()
        val _result: Int = getTotalChangedRows(_connection)
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns how many rows the delete adapter removed, which is 0 or 1 because it matches on id.
   */
  public override suspend fun delete(obj: DatabaseNotificationToken): Int = performSuspending(db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseNotificationToken.handle(_connection, obj)
    return@performSuspending _result
  }

  /**
   * Returns the row id that the insert adapter reports for this insert.
   */
  public override suspend fun insert(obj: DatabaseNotificationToken): Long = performSuspending(db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseNotificationToken.insertAndReturnId(_connection, obj)
    return@performSuspending _result
  }

  public override suspend fun update(obj: DatabaseNotificationToken): Int = performSuspending(db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseNotificationToken.handle(_connection, obj)
    return@performSuspending _result
  }

  /**
   * Removes only row 1 and returns the change count, which is 0 if that row was already gone.
   */
  public override suspend fun delete(): Int {
    val _sql: String = "DELETE FROM DatabaseNotificationToken WHERE id=1"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        val _result: Int = getTotalChangedRows(_connection)
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Inserts every item in one write transaction and returns one id per item, in input order.
   */
  public override suspend fun insert(obj: List<DatabaseNotificationToken>): List<Long> = performSuspending(db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseNotificationToken.insertAndReturnIdsList(_connection, obj)
    return@performSuspending _result
  }

  /**
   * The when has no else, so it must cover every enum value; adding a value stops compilation here
   * until it is mapped.
   */
  private fun __DeviceRegistrationStatus_enumToString(_value: DeviceRegistrationStatus): String =
      when (_value) {
    DeviceRegistrationStatus.Unregistered -> "Unregistered"
    DeviceRegistrationStatus.Registered -> "Registered"
  }

  private fun __DeviceRegistrationStatus_stringToEnum(_value: String): DeviceRegistrationStatus =
      when (_value) {
    "Unregistered" -> DeviceRegistrationStatus.Unregistered
    "Registered" -> DeviceRegistrationStatus.Registered
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Returns an empty list because the only non-text column type, the status enum, is handled by
     * the private converters in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
