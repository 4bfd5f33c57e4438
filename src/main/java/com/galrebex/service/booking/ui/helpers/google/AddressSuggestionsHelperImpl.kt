package com.galrebex.service.booking.ui.helpers.google

import app.map.api.PlacesService
import com.galrebex.servicebooking.domain.model.QueryLocationModel

class AddressSuggestionsHelperImpl(private val volvoPoiSearch: PlacesService) : AddressSuggestionsHelper {

    override suspend fun searchAddresses(userInput: String): Result<List<QueryLocationModel>> {
        val response = volvoPoiSearch.getPlaceDetails(userInput)

        return if (response.isSuccess) {
            val successResponse = response.getOrThrow()
            // Each place becomes a suggestion whose address is name plus poiId, for example "Main
            // St" and "42" give "Main St, 42".
            val searchLocations = successResponse.map { listItem ->

                QueryLocationModel(
                    title = listItem.name,
                    address = listItem.name + ", " + listItem.poiId,
                    beigeAddress = listItem.address
                )
            }
            // An empty service response gives a success with an empty list, not a failure.
            Result.success(searchLocations)
        } else Result.failure(response.exceptionOrNull()!!)

    }

}
