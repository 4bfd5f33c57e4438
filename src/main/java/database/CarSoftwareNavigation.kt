package database

import app.analytics.storage.EventsDatabase
import app.cash.sqldelight.db.SqlDriver
import com.galrebex.kmp.analytics.Event
import kotlinx.serialization.json.Json
import persistence.Storage
import java.util.UUID

/**
 * Event storage on the Events table. Properties are kept as the JSON text the caller encoded.
 */
class CarSoftwareNavigation internal constructor(private val database: EventsDatabase) : Storage {

    override fun add(name: String, properties: String, createdAt: Long) {
        database.queries.insert(UUID.randomUUID().toString(), name, properties, createdAt)
    }

    override fun getAll(): List<Event> =
        database.queries.selectAll { eventId, eventName, properties, createdAt ->
            Event(eventId, eventName, Json.decodeFromString<Map<String, String>>(properties), createdAt.toString())
        }.executeAsList()

    override fun remove(eventIds: List<String>) {
        if (eventIds.isEmpty()) return
        database.queries.deleteByIds(eventIds)
    }
}

/**
 * Storage on a database opened through the given driver.
 */
fun create(sqlDriver: SqlDriver): CarSoftwareNavigation = CarSoftwareNavigation(EventsDatabase::class.newDatabase(sqlDriver))
