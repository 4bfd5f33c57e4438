// Stand-in for SQLDelight's Android driver (app.cash.sqldelight:android-driver), which no registry here serves;
// the build has the runtime (runtime-jvm 2.0.2). It implements the runtime's SqlDriver over the Android framework's
// SQLiteOpenHelper: the given SqlSchema creates the tables when the database file is new (and migrates them when
// its version grows), statements run with their parameters bound, queries are read through an
// android.database.Cursor, transactions nest through Transacter.Transaction, and query listeners are kept per
// query key and told when a key is notified. Only what the analytics event store (database/BasicTextHelper) calls.
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

class AndroidSqliteDriver(
    schema: SqlSchema<QueryResult.Value<Unit>>,
    context: Context,
    name: String?,
) : SqlDriver {

    // The database the helper hands to onCreate/onUpgrade; the helper can't be asked for it again while it opens.
    private var opening: SQLiteDatabase? = null

    private val openHelper = object : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
        override fun onCreate(db: SQLiteDatabase) = whileOpening(db) { schema.create(this@AndroidSqliteDriver) }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = whileOpening(db) {
            schema.migrate(this@AndroidSqliteDriver, oldVersion.toLong(), newVersion.toLong())
        }
    }

    private val database: SQLiteDatabase
        get() = opening ?: openHelper.writableDatabase

    private val transactions = ThreadLocal<Transaction?>()
    private val listeners = mutableMapOf<String, MutableSet<Query.Listener>>()

    private fun whileOpening(db: SQLiteDatabase, block: () -> Unit) {
        opening = db
        try {
            block()
        } finally {
            opening = null
        }
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        val statement = database.compileStatement(sql)
        try {
            if (binders != null) ProgramBinder().apply(binders).bindTo(statement)
            return QueryResult.Value(statement.executeUpdateDelete().toLong())
        } finally {
            statement.close()
        }
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        val binder = ProgramBinder().also { if (binders != null) it.binders() }
        val cursor = database.rawQueryWithFactory(
            { _, cursorDriver, editTable, query ->
                binder.bindTo(query)
                SQLiteCursor(cursorDriver, editTable, query)
            },
            sql,
            null,
            null,
        )
        return cursor.use { QueryResult.Value(mapper(CursorReader(it)).value) }
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        if (enclosing == null) database.beginTransactionNonExclusive()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.remove(listener) }
        }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = linkedSetOf<Query.Listener>()
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.let(toNotify::addAll) }
        }
        toNotify.forEach { it.queryResultsChanged() }
    }

    override fun close() {
        openHelper.close()
    }

    private inner class Transaction(
        override val enclosingTransaction: Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            // Only the outermost transaction commits or rolls back the database's own transaction.
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    /** Keeps the bound values (SqlDelight's indexes start at 0, SQLite's at 1) until the program to bind exists. */
    private class ProgramBinder : SqlPreparedStatement {
        private val bindings = mutableListOf<(SQLiteProgram) -> Unit>()

        private fun bind(index: Int, value: Any?, set: SQLiteProgram.(Int) -> Unit) {
            bindings += { program -> if (value == null) program.bindNull(index + 1) else program.set(index + 1) }
        }

        override fun bindBytes(index: Int, bytes: ByteArray?) = bind(index, bytes) { bindBlob(it, bytes!!) }
        override fun bindLong(index: Int, long: Long?) = bind(index, long) { bindLong(it, long!!) }
        override fun bindDouble(index: Int, double: Double?) = bind(index, double) { bindDouble(it, double!!) }
        override fun bindString(index: Int, string: String?) = bind(index, string) { bindString(it, string!!) }
        override fun bindBoolean(index: Int, boolean: Boolean?) =
            bind(index, boolean) { bindLong(it, if (boolean!!) 1L else 0L) }

        fun bindTo(program: SQLiteProgram) = bindings.forEach { it(program) }
    }

    /** Reads columns of the current row; SQL NULL reads as null. */
    private class CursorReader(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
        override fun getBoolean(index: Int): Boolean? = if (cursor.isNull(index)) null else cursor.getLong(index) == 1L
    }
}
