package persistence

import com.galrebex.kmp.analytics.Event

/**
 * Where analytics events wait until a flush sends them.
 */
interface Storage {
    fun add(name: String, properties: String, createdAt: Long)

    fun getAll(): List<Event>

    fun remove(eventIds: List<String>)
}
