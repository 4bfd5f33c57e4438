package bookingstorage

import android.content.Context

/**
 * The service booking's storage, bound in the booking view module. Nothing reads it yet, so it
 * only keeps the context the binding hands it.
 */
class BookingStorage(val context: Context)

/**
 * Builds the [BookingStorage] the booking view module binds (registered under that type).
 */
object BookingStorageFactory {
    fun create(context: Context): BookingStorage = BookingStorage(context)
}
