package app.analytics.storage

import app.cash.sqldelight.Transacter

/**
 * The analytics events database; database.EventDatabase implements it over one SqlDriver.
 */
interface EventsDatabase : Transacter {
    val queries: EventsQueries
}
