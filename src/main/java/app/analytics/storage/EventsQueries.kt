/*
 * Reads, adds and deletes analytics events in the Events table through one SqlDriver. Each write
 * notifies listeners of the Events table, so Query objects from selectAll re-run. The constants
 * give each fixed statement an identifier that the driver can cache it under.
 */
package app.analytics.storage

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * Queries on the Events table that database.EventDatabase.EventsSchema creates.
 */
class EventsQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /**
     * Rows come oldest first by created_at. Each column is read with !!, so a NULL in any column
     * throws while mapping.
     */
    fun <T : Any> selectAll(
        mapper: (event_id: String, event_name: String, properties: String, created_at: Long) -> T,
    ): Query<T> = Query(
        SELECT_ALL,
        arrayOf("Events"),
        driver,
        "Events.sq",
        "selectAll",
        "SELECT event_id, event_name, properties, created_at FROM Events ORDER BY created_at",
    ) { cursor ->
        mapper(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getLong(3)!!)
    }

    fun insert(event_id: String, event_name: String, properties: String, created_at: Long) {
        driver.execute(
            INSERT,
            "INSERT INTO Events(event_id, event_name, properties, created_at) VALUES (?, ?, ?, ?)",
            4,
        ) {
            // Bind indices are zero-based and follow the column order of the statement.
            bindString(0, event_id)
            bindString(1, event_name)
            bindString(2, properties)
            bindLong(3, created_at)
        }
        notifyQueries(INSERT) { emit -> emit("Events") }
    }

    /**
     * Example: three ids give IN (?, ?, ?), with the ids bound at indices 0 to 2 in the
     * collection's iteration order.
     */
    fun deleteByIds(event_id: Collection<String>) {
        // The statement text depends on the number of ids, so it is not cached under an identifier.
        driver.execute(
            null,
            "DELETE FROM Events WHERE event_id IN ${createArguments(event_id.size)}",
            event_id.size,
        ) {
            event_id.forEachIndexed { index, id -> bindString(index, id) }
        }
        // Listeners are notified under DELETE_BY_IDS even though the statement itself ran with no
        // identifier.
        notifyQueries(DELETE_BY_IDS) { emit -> emit("Events") }
    }

    private companion object {
        const val SELECT_ALL = 1
        const val INSERT = 2
        const val DELETE_BY_IDS = 3
    }
}
