/*
 * Stores and reads DatabaseDeployment rows, each a developerName with an organizationId. Three
 * fixed statements back the writes: an insert that skips a row instead of failing when it breaks a
 * table constraint, a delete by developerName, and an update that rewrites organizationId for a
 * matching developerName. Reads prepare their SELECT on each call, copy rows into
 * DatabaseDeployment objects and close the statement in finally. Writes run inside a transaction
 * through the shared adapters.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow

import com.salesforce.android.smi.database.room.model.DatabaseDeployment

import kotlin.reflect.KClass

import androidx.sqlite.SQLiteStatement

/**
 * Implements DeploymentDao against __db; the three adapter fields are built once per instance and
 * reused by every write call.
 */
@Suppress("DEPRECATION", "DuplicatedCode")
internal class DeploymentDao_Impl(
    private val __db: RoomDatabase,
) : DeploymentDao() {
    /**
     * INSERT OR IGNORE drops a row that breaks a uniqueness or other constraint without raising an
     * error, and Room then reports -1 as that row's id.
     */
    private val __insertAdapterOfDatabaseDeployment: EntityInsertAdapter<DatabaseDeployment> = object :
            EntityInsertAdapter<DatabaseDeployment>() {
        override fun createQuery(): String =
                "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
            statement.bindText(1, entity.developerName)
            statement.bindText(2, entity.organizationId)
        }
    }

    /**
     * Matches on developerName only; organizationId is not compared, so a row with that name is
     * removed whatever its organization.
     */
    private val __deleteAdapterOfDatabaseDeployment: EntityDeleteOrUpdateAdapter<DatabaseDeployment> =
            object : EntityDeleteOrUpdateAdapter<DatabaseDeployment>() {
        override fun createQuery(): String =
                "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?"

        override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
            statement.bindText(1, entity.developerName)
        }
    }

    /**
     * developerName is bound both as the new value and as the WHERE key, so the key never changes
     * and only organizationId is effectively rewritten. OR ABORT makes a constraint violation
     * throw and undo just this statement.
     */
    private val __updateAdapterOfDatabaseDeployment: EntityDeleteOrUpdateAdapter<DatabaseDeployment> =
            object : EntityDeleteOrUpdateAdapter<DatabaseDeployment>() {
        override fun createQuery(): String =
                "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?"

        override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
            statement.bindText(1, entity.developerName)
            statement.bindText(2, entity.organizationId)
            statement.bindText(3, entity.developerName)
        }
    }

    /**
     * Returns the first row whose developerName matches, or null when none does; it runs read-only
     * without opening a transaction.
     */
    public override suspend fun read(developerName: String): DatabaseDeployment? {
        val _sql: String = "SELECT * FROM DatabaseDeployment WHERE developerName=? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, developerName)
                val _columnIndexOfDeveloperName: Int =
                        getColumnIndexOrThrow(_stmt, "developerName")
                val _columnIndexOfOrganizationId: Int =
                        getColumnIndexOrThrow(_stmt, "organizationId")
                val _result: DatabaseDeployment?
                if (_stmt.step()) {
                    val _tmpDeveloperName: String
                    _tmpDeveloperName = _stmt.getText(_columnIndexOfDeveloperName)
                    val _tmpOrganizationId: String
                    _tmpOrganizationId = _stmt.getText(_columnIndexOfOrganizationId)
                    _result = DatabaseDeployment(developerName = _tmpDeveloperName, organizationId =
                            _tmpOrganizationId)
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
     * Returns every deployment in the order SQLite yields them; an empty table gives an empty
     * list.
     */
    public override suspend fun readAll(): List<DatabaseDeployment> {
        val _sql: String = "SELECT * FROM DatabaseDeployment"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfDeveloperName: Int =
                        getColumnIndexOrThrow(_stmt, "developerName")
                val _columnIndexOfOrganizationId: Int =
                        getColumnIndexOrThrow(_stmt, "organizationId")
                val _result: MutableList<DatabaseDeployment> = mutableListOf<DatabaseDeployment>()
                while (_stmt.step()) {
                    val _item: DatabaseDeployment
                    val _tmpDeveloperName: String
                    _tmpDeveloperName = _stmt.getText(_columnIndexOfDeveloperName)
                    val _tmpOrganizationId: String
                    _tmpOrganizationId = _stmt.getText(_columnIndexOfOrganizationId)
                    _item = DatabaseDeployment(developerName = _tmpDeveloperName, organizationId =
                            _tmpOrganizationId)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the new row id, or -1 when the IGNORE clause skipped the row.
     */
    public override suspend fun insert(obj: DatabaseDeployment): Long = performSuspending(__db, false, true) {
        _connection ->
        __insertAdapterOfDatabaseDeployment.insertAndReturnId(_connection, obj)
    }

    /**
     * Returns one id per input in list order, with -1 wherever that row was skipped; all inserts
     * share one transaction.
     */
    public override suspend fun insert(obj: List<DatabaseDeployment>): List<Long> = performSuspending(__db, false, true) {
        _connection ->
        __insertAdapterOfDatabaseDeployment.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the number of rows removed, which is 0 when no developerName matched.
     */
    public override suspend fun delete(obj: DatabaseDeployment): Int = performSuspending(__db, false, true) {
        _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseDeployment.handle(_connection, obj)
        _result
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has this developerName.
     */
    public override suspend fun update(obj: DatabaseDeployment): Int = performSuspending(__db, false, true) {
        _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseDeployment.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * No type converters are needed, since every column is bound and read as plain text.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
