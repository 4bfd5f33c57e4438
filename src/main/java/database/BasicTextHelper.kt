package database

import android.content.Context
import app.analytics.storage.EventsDatabase
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/**
 * Opens the analytics events database file; the driver creates the Events table on first use.
 */
class BasicTextHelper(private val context: Context) {
    fun createDriver(): SqlDriver = AndroidSqliteDriver(EventsDatabase::class.schema(), context, "analytics_events.db")
}
