/*
 * Wires a SQLDelight database to one driver, shared by its transacter and the generated queries,
 * and defines the schema that builds the single Events table at version 1.
 */
package database

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.analytics.storage.EventsDatabase
import app.analytics.storage.EventsQueries

internal class EventDatabase(
    driver: SqlDriver
) : TransacterImpl(driver), EventsDatabase {
    override val queries: EventsQueries = EventsQueries(driver)

    object EventsSchema : SqlSchema<QueryResult.Value<Unit>> {
        override val version: kotlin.Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // A null identifier keeps this statement out of the driver's statement cache, which
            // suits a one-time table creation with no bound parameters.
            driver.execute(
                identifier = null,
                sql = """
          |CREATE TABLE Events(
          |    event_id TEXT NOT NULL PRIMARY KEY,
          |    event_name TEXT NOT NULL,
          |    properties TEXT NOT NULL,
          |    created_at INTEGER NOT NULL
          |)""".trimMargin(),
                parameters = 0
            )
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: kotlin.Long,
            newVersion: kotlin.Long,
            vararg callbacks: AfterVersion
        ): QueryResult.Value<Unit> {
            // Nothing is altered and no AfterVersion callbacks run, whatever versions are passed.
            return QueryResult.Unit
        }
    }
}
