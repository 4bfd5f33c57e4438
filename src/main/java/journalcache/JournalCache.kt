package journalcache

import java.util.concurrent.ConcurrentHashMap

/**
 * The last known value per VIN, kept in memory for the life of the process.
 */
class JournalCache<T : Any> {

    private val values = ConcurrentHashMap<String, T>()

    fun get(vin: String): T? = values[vin]

    fun put(vin: String, value: T) {
        values[vin] = value
    }
}
