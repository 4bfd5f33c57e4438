/*
 * Builds a LocationSearcher that passes each search, the user's text and the location type,
 * straight to the app module manager and returns its Result unchanged.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import appmodule.AppModuleManager
import booking.usecases.LocationSearcher
import com.galrebex.servicebooking.domain.model.QueryLocationModel

fun LocationSearcher.Companion.createLocationsFromUserInput(appModuleManager: AppModuleManager): LocationSearcher =
    object : LocationSearcher {
        override suspend fun searchLocations(
            userInput: String,
            locationType: QueryLocationModel.LocationType,
        ): Result<List<QueryLocationModel>> = appModuleManager.searchLocations(userInput, locationType)
    }
