/*
 * Adapts AppModuleManager's place-id coordinate lookup to the PlaceDetailsFetcher interface.
 */
package com.galrebex.servicebooking.data.usecases.locations

import appmodule.AppModuleManager
import location.query.PlaceDetailsFetcher
import app.location.Coordinates

fun PlaceDetailsFetcher.Companion.build(
    appModuleManager: AppModuleManager
): PlaceDetailsFetcher {
    return object : PlaceDetailsFetcher {
        override suspend fun invoke(placeId: String): Result<Coordinates> {
            // map converts only a success, turning the pair's first and second into Coordinates; a
            // failed lookup is returned as the same failure.
            return appModuleManager.fetchAddressCoordinates(placeId).map {
                Coordinates(it.first, it.second)
            }
        }
    }
}
