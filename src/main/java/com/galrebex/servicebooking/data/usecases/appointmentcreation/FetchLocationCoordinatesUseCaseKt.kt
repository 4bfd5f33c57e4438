@file:JvmName("FetchLocationCoordinatesUseCaseKt")

package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.modules.AppModuleManager
import booking.usecases.ResultMarker

/**
 * Returns the result of fetchCoordinates unchanged, so any failure reaches the caller inside the
 * Result.
 */
fun ResultMarker.Companion.createLocationCoordinatesFetcher(
    appModuleManager: AppModuleManager,
) = object : ResultMarker {
    override suspend fun invoke(address: String): Result<Pair<Double, Double>> =
        appModuleManager.fetchCoordinates(address)
}
