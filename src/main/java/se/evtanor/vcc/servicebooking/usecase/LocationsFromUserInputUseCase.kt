/*
 * Declares the location-suggestion use case; its empty companion Builder is the receiver of the
 * build extension, whose implementation passes text and type to the core module bus adapter.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel

interface LocationsFromUserInputUseCase {
    suspend operator fun invoke(
        text: String,
        type: QueryLocationModel.LocationType
    ): Result<List<QueryLocationModel>>

    companion object Builder
}

/**
 * Fetch a list of suggested locations based on user input text.
 */
fun LocationsFromUserInputUseCase.Builder.build(
    coreModuleBusAdapter: CoreModuleBusAdapter
): LocationsFromUserInputUseCase {
    return object : LocationsFromUserInputUseCase {
        /**
         * The adapter's Result, failures included, is returned without change.
         */
        override suspend fun invoke(
            text: String,
            type: QueryLocationModel.LocationType
        ): Result<List<QueryLocationModel>> =
            coreModuleBusAdapter.fetchLocationsFromUserInputText(text, type)
    }
}
