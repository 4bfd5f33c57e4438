package com.galrebex.service.booking.ui.helpers.google

import app.map.api.PlacesService
import com.galrebex.servicebooking.domain.model.QueryLocationModel

class AddressSuggestionsHelperImpl(private val volvoPoiSearch: PlacesService) : AddressSuggestionsHelper {

    override suspend fun searchAddresses(userInput: String): Result<List<QueryLocationModel>> {
        val response = volvoPoiSearch.getAutocompletePredictions(userInput)

        return if (response.isSuccess) {
            val successResponse = response.getOrThrow()
            // Each prediction becomes a suggestion shown as name plus address, for example "Main
            // St" and "Gothenburg" give "Main St, Gothenburg"; its poiId is the place id that the
            // chosen suggestion's coordinates are looked up by.
            val searchLocations = successResponse.map { listItem ->

                QueryLocationModel(
                    displayName = listItem.name,
                    query = listItem.name + ", " + listItem.address,
                    placeId = listItem.poiId,
                )
            }
            // An empty service response gives a success with an empty list, not a failure.
            Result.success(searchLocations)
        } else Result.failure(response.exceptionOrNull()!!)

    }

}
