/*
 * Extensions on the EventsDatabase class reference that hand out the schema and build a database
 * without callers naming the internal implementation.
 */
package database

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import app.analytics.storage.EventsDatabase

internal fun KClass<EventsDatabase>.schema(): SqlSchema<QueryResult.Value<kotlin.Unit>> {
    return EventDatabase.EventsSchema
}

internal fun KClass<EventsDatabase>.newDatabase(
    driver: SqlDriver
): EventsDatabase {
    return EventDatabase(driver)
}
