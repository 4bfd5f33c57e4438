/*
 * Statement contract: bind parameters, then either map rows through a cursor or execute for a Long
 * result, then close.
 */
package app.cash.sqldelight.driver.android

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlBinder
import app.cash.sqldelight.db.SqlCursor

internal interface SqlStatement : SqlBinder {
    fun <R> executeMapped(mapper: (SqlCursor) -> QueryResult<R>): R

    fun close()

    fun execute(): Long
}
