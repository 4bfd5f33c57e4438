/*
 * Stores authorization tokens through Room with prepared SQLite statements, where rows are matched
 * only by their isAuthenticated flag. Four entity adapters are built once in init and hold the SQL
 * for the insert, the full delete, the full update and the lastEventId-only update. Each write
 * method runs one adapter inside performSuspending as a write transaction and returns the row id
 * or the affected-row count. The read and the raw delete prepare their own SQL on each call and
 * close the statement in finally. Booleans are stored and read as 1 or 0.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantSuppression",
)
internal class AuthorizationTokenDao_Impl(
    __db: RoomDatabase,
) : AuthorizationTokenDao() {
    /**
     * The database handed in by the constructor; every operation runs against it through
     * performSuspending.
     */
    private val __db: RoomDatabase

    /**
     * Uses INSERT OR IGNORE, so inserting a token that conflicts with a stored row leaves that row
     * unchanged instead of failing.
     */
    private val __insertAdapterOfDatabaseAuthorizationToken: EntityInsertAdapter<DatabaseAuthorizationToken>

    private val __deleteAdapterOfDatabaseAuthorizationToken: EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>

    /**
     * Binds isAuthenticated both as the new value and as the WHERE key. An update therefore
     * rewrites the jwt, refreshToken and lastEventId of the row with the same flag, and it can
     * never flip a row from 0 to 1 or back.
     */
    private val __updateAdapterOfDatabaseAuthorizationToken: EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>

    /**
     * A partial-entity adapter that changes only lastEventId and re-sets isAuthenticated to its
     * own value, leaving jwt and refreshToken as stored.
     */
    private val __updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken:
        EntityDeleteOrUpdateAdapter<AuthorizationLastEventIdUpdate>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseAuthorizationToken = object :
            EntityInsertAdapter<DatabaseAuthorizationToken>() {
            override fun createQuery(): String =
                "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
                statement.bindText(1, entity.jwt)
                statement.bindText(2, entity.refreshToken)
                statement.bindText(3, entity.lastEventId)
                // SQLite has no boolean type, so true is bound as 1 and false as 0. On the way
                // back, read decodes any non-zero value as true.
                val _tmp: Int = if (entity.isAuthenticated) 1 else 0
                statement.bindLong(4, _tmp.toLong())
            }
        }
        this.__deleteAdapterOfDatabaseAuthorizationToken = object :
            EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>() {
            override fun createQuery(): String =
                "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?"

            override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
                val _tmp: Int = if (entity.isAuthenticated) 1 else 0
                // Deletes every row whose flag matches the entity's. The other fields of obj are
                // ignored, so passing any token with isAuthenticated=false removes the
                // unauthenticated row.
                statement.bindLong(1, _tmp.toLong())
            }
        }
        this.__updateAdapterOfDatabaseAuthorizationToken = object :
            EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>() {
            override fun createQuery(): String =
                "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?"

            override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
                statement.bindText(1, entity.jwt)
                statement.bindText(2, entity.refreshToken)
                statement.bindText(3, entity.lastEventId)
                val _tmp: Int = if (entity.isAuthenticated) 1 else 0
                statement.bindLong(4, _tmp.toLong())
                // This second binding fills the WHERE placeholder. For example,
                // isAuthenticated=true binds 1 at positions 4 and 5, which rewrites only the
                // authenticated row.
                val _tmp_1: Int = if (entity.isAuthenticated) 1 else 0
                statement.bindLong(5, _tmp_1.toLong())
            }
        }
        this.__updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken = object :
            EntityDeleteOrUpdateAdapter<AuthorizationLastEventIdUpdate>() {
            override fun createQuery(): String =
                "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?"

            override fun bind(statement: SQLiteStatement, entity: AuthorizationLastEventIdUpdate) {
                val _tmp: Int = if (entity.isAuthenticated) 1 else 0
                statement.bindLong(1, _tmp.toLong())
                statement.bindText(2, entity.lastEventId)
                // The same flag fills the SET and the WHERE, so only lastEventId actually changes.
                val _tmp_1: Int = if (entity.isAuthenticated) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
            }
        }
    }

    /**
     * Runs as a write inside a transaction. The returned Long is the new row id, or -1 when the
     * IGNORE rule skipped the insert.
     */
    override suspend fun insert(obj: DatabaseAuthorizationToken) = performSuspending(__db, false, true,
        object : Function1<SQLiteConnection, Long> {
            override fun invoke(_connection: SQLiteConnection): Long =
                __insertAdapterOfDatabaseAuthorizationToken.insertAndReturnId(_connection, obj)
        })

    /**
     * All items share one transaction. The returned list holds one id per input, in input order,
     * with -1 for each ignored item.
     */
    override suspend fun insert(obj: List<DatabaseAuthorizationToken>) = performSuspending(__db, false, true,
        object : Function1<SQLiteConnection, List<Long>> {
            override fun invoke(_connection: SQLiteConnection): List<Long> =
                __insertAdapterOfDatabaseAuthorizationToken.insertAndReturnIdsList(_connection, obj)
        })

    /**
     * Returns the first row whose flag matches, or null when there is none. LIMIT 1 keeps the
     * result to a single token even if several rows share the flag.
     */
    override suspend fun read(isAuthenticated: Boolean): DatabaseAuthorizationToken? {
        val _sql: String =
            "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1"
        // Runs read-only and outside a transaction.
        return performSuspending(__db, true, false,
            object : Function1<SQLiteConnection, DatabaseAuthorizationToken?> {
                override fun invoke(_connection: SQLiteConnection): DatabaseAuthorizationToken? {
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        var _argIndex: Int = 1
                        val _tmp: Int = if (isAuthenticated) 1 else 0
                        _stmt.bindLong(_argIndex, _tmp.toLong())
                        // Columns are looked up by name because the query uses SELECT *. A missing
                        // column throws instead of yielding misplaced values.
                        val _columnIndexOfJwt: Int = getColumnIndexOrThrow(_stmt, "jwt")
                        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
                        val _columnIndexOfLastEventId: Int = getColumnIndexOrThrow(_stmt, "lastEventId")
                        val _columnIndexOfIsAuthenticated: Int = getColumnIndexOrThrow(_stmt,
                            "isAuthenticated")
                        val _result: DatabaseAuthorizationToken?
                        if (_stmt.step()) {
                            val _tmpJwt: String?
                            _tmpJwt = _stmt.getText(_columnIndexOfJwt)
                            val _tmpRefreshToken: String
                            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
                            val _tmpLastEventId: String?
                            _tmpLastEventId = _stmt.getText(_columnIndexOfLastEventId)
                            val _tmpIsAuthenticated: Boolean
                            val _tmp_1: Int
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsAuthenticated).toInt()
                            // Any non-zero stored value counts as authenticated.
                            _tmpIsAuthenticated = _tmp_1 != 0
                            _result =
                                DatabaseAuthorizationToken(_tmpJwt, _tmpRefreshToken, _tmpLastEventId, _tmpIsAuthenticated)
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        // Closing in finally releases the prepared statement even when binding or
                        // reading throws.
                        _stmt.close()
                    }
                }
            })
    }

    /**
     * Returns the number of rows deleted, or 0 when no row has the matching flag.
     */
    override suspend fun delete(obj: DatabaseAuthorizationToken) = performSuspending(__db, false, true,
        object : Function1<SQLiteConnection, Int> {
            override fun invoke(_connection: SQLiteConnection): Int =
                __deleteAdapterOfDatabaseAuthorizationToken.handle(_connection, obj)
        })

    /**
     * Returns the number of rows changed. UPDATE OR ABORT undoes this statement and throws on a
     * constraint violation.
     */
    override suspend fun update(obj: DatabaseAuthorizationToken) = performSuspending(__db, false, true,
        object : Function1<SQLiteConnection, Int> {
            override fun invoke(_connection: SQLiteConnection): Int =
                __updateAdapterOfDatabaseAuthorizationToken.handle(_connection, obj)
        })

    /**
     * Returns the affected-row count, or 0 when no row has the given flag.
     */
    override suspend fun updateLastEventId(update: AuthorizationLastEventIdUpdate) =
        performSuspending(__db, false, true, object : Function1<SQLiteConnection, Int> {
            override fun invoke(_connection: SQLiteConnection): Int =
                __updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken.handle(_connection,
                    update)
        })

    /**
     * Removes only the authenticated row (flag 1) and leaves the unauthenticated one in place.
     */
    override suspend fun deleteUserVerificationToken() {
        val _sql: String = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated=1"
        return performSuspending(__db, false, true,
            object : Function1<SQLiteConnection, Unit> {
                override fun invoke(_connection: SQLiteConnection) {
                    val _stmt: SQLiteStatement = _connection.prepare(_sql)
                    try {
                        // A single step runs the DELETE, since the statement yields no rows.
                        _stmt.step()
                        return Unit
                    } finally {
                        _stmt.close()
                    }
                }
            })
    }

    /**
     * Empty because every column is text or a 0/1 integer, so no type converters are needed.
     */
    companion object {
        val requiredConverters: List<KClass<*>>
            get() = emptyList()
    }
}
