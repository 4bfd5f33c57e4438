package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.g_2
import androidx.room.i_2
import androidx.room.util.c_2
import androidx.room.util.n_2

import com.salesforce.android.smi.database.room.model.DatabaseDeployment

import kotlin.reflect.KClass

import m3.d_2

/**
 * Queries and writes target DatabaseDeployment rows selected by developerName.
 */
@Suppress("DEPRECATION", "DuplicatedCode")
internal class DeploymentDao_Impl(
    private val __db: RoomDatabase,
) : DeploymentDao() {
    private val __insertAdapterOfDatabaseDeployment: i_2<DatabaseDeployment> = object :
            i_2<DatabaseDeployment>() {
        // With OR IGNORE, an insert that conflicts with an existing row is skipped and the stored
        // row stays unchanged. Room then reports -1 as the row id.
        override fun createQuery(): String =
                "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)"

        override fun bind(statement: d_2, entity: DatabaseDeployment) {
            statement.Of(1, entity.developerName)
            statement.Of(2, entity.organizationId)
        }
    }

    private val __deleteAdapterOfDatabaseDeployment: g_2<DatabaseDeployment> =
            object : g_2<DatabaseDeployment>() {
        override fun createQuery(): String =
                "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?"

        override fun bind(statement: d_2, entity: DatabaseDeployment) {
            statement.Of(1, entity.developerName)
        }
    }

    private val __updateAdapterOfDatabaseDeployment: g_2<DatabaseDeployment> =
            object : g_2<DatabaseDeployment>() {
        // developerName is bound both as the new value and as the WHERE key. This update therefore
        // cannot rename a deployment; it only changes organizationId. OR ABORT stops the statement
        // on a constraint conflict.
        override fun createQuery(): String =
                "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?"

        override fun bind(statement: d_2, entity: DatabaseDeployment) {
            statement.Of(1, entity.developerName)
            statement.Of(2, entity.organizationId)
            statement.Of(3, entity.developerName)
        }
    }

    public override suspend fun read(developerName: String): DatabaseDeployment? {
        // Returns at most one row, or null when no deployment has this developerName.
        val _sql: String = "SELECT * FROM DatabaseDeployment WHERE developerName=? LIMIT 1"
        return c_2.g(__db, true, false) { _connection ->
            val _stmt: d_2 = _connection.Wd(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.Of(_argIndex, developerName)
                val _columnIndexOfDeveloperName: Int =
                        n_2.d(_stmt, "developerName")
                val _columnIndexOfOrganizationId: Int =
                        n_2.d(_stmt, "organizationId")
                val _result: DatabaseDeployment?
                if (_stmt.Gd()) {
                    val _tmpDeveloperName: String
                    _tmpDeveloperName = _stmt.E3(_columnIndexOfDeveloperName)
                    val _tmpOrganizationId: String
                    _tmpOrganizationId = _stmt.E3(_columnIndexOfOrganizationId)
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

    public override suspend fun readAll(): List<DatabaseDeployment> {
        val _sql: String = "SELECT * FROM DatabaseDeployment"
        return c_2.g(__db, true, false) { _connection ->
            val _stmt: d_2 = _connection.Wd(_sql)
            try {
                val _columnIndexOfDeveloperName: Int =
                        n_2.d(_stmt, "developerName")
                val _columnIndexOfOrganizationId: Int =
                        n_2.d(_stmt, "organizationId")
                val _result: MutableList<DatabaseDeployment> = mutableListOf<DatabaseDeployment>()
                while (_stmt.Gd()) {
                    val _item: DatabaseDeployment
                    val _tmpDeveloperName: String
                    _tmpDeveloperName = _stmt.E3(_columnIndexOfDeveloperName)
                    val _tmpOrganizationId: String
                    _tmpOrganizationId = _stmt.E3(_columnIndexOfOrganizationId)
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
     * Returns the new row id, or -1 when the insert was ignored.
     */
    public override suspend fun insert(obj: DatabaseDeployment): Long = c_2.g(__db, false, true) {
        _connection ->
        __insertAdapterOfDatabaseDeployment.insertAndReturnId(_connection, obj)
    }

    /**
     * Returns one id per element in input order, with -1 for each element that was ignored.
     */
    public override suspend fun insert(obj: List<DatabaseDeployment>): List<Long> = c_2.g(__db, false, true) {
        _connection ->
        __insertAdapterOfDatabaseDeployment.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * The count starts at 0, so a developerName with no matching row returns 0.
     */
    public override suspend fun delete(obj: DatabaseDeployment): Int = c_2.g(__db, false, true) {
        _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseDeployment.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseDeployment): Int = c_2.g(__db, false, true) {
        _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseDeployment.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * No type converters are needed, because both columns map directly to String fields.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
