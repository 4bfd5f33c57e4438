/*
 * Suspending search by text and location type; a success may carry a null list.
 */
package booking.usecases

import com.galrebex.servicebooking.domain.model.QueryLocationModel
import kotlin.Result

interface LocationSearcher {
    companion object {}

    suspend fun searchLocations(userInput: String, locationType: QueryLocationModel.LocationType): Result<List<QueryLocationModel>?>
}
