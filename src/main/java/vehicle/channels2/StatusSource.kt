/*
 * Supplies coordinates as a Flow whose emitted values are never null.
 */
package vehicle.channels2

import app.location.Coordinates as Coordinates2
import kotlinx.coroutines.flow.Flow

interface StatusSource {
    fun get(): Flow<Coordinates2>

    companion object
}
