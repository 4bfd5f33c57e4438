/*
 * Declares a suspending save of a chosen query location that reports success or failure as a
 * Result.
 */
package location.query

import com.galrebex.servicebooking.domain.model.QueryLocationModel

interface LocationSaver {

    suspend fun saveLocation(selectedLocation: QueryLocationModel): Result<Unit>

    companion object
}
