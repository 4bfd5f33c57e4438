/*
 * Adapts a SupportSQLiteStatement to SqlStatement for write statements, binding nulls or values
 * and executing as an insert.
 */
package app.cash.sqldelight.driver.android

import androidx.sqlite.db.SupportSQLiteStatement
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

internal class SupportStatementAdapter(private val statement: SupportSQLiteStatement) : SqlStatement {
    /**
     * SqlBinder indexes are zero-based and SQLite parameters are one-based, so index 0 binds
     * parameter 1.
     */
    override fun bindLong(index: Int, long: Long?) {
        if (long == null) {
            statement.bindNull(index + 1)
        } else {
            statement.bindLong(index + 1, long)
        }
    }

    override fun bindString(index: Int, string: String?) {
        if (string == null) {
            statement.bindNull(index + 1)
        } else {
            statement.bindString(index + 1, string)
        }
    }

    override fun close() {
        statement.close()
    }

    /**
     * Row mapping is not supported here, and any call throws.
     */
    override fun <R> executeMapped(mapper: (SqlCursor) -> QueryResult<R>): Nothing = throw UnsupportedOperationException()
    override fun execute(): Long = statement.executeInsert()
}
