@file:JvmName("FetchLocationCoordinatesUseCaseKt")

package com.galrebex.servicebooking.data.usecases.appointmentcreation

import appmodule.AppModuleManager
import booking.usecases.ResultMarker

/**
 * Returns the result of fetchAddressCoordinates unchanged, so any failure reaches the caller inside the
 * Result.
 */
fun ResultMarker.Companion.createLocationCoordinatesFetcher(
    appModuleManager: AppModuleManager,
) = object : ResultMarker {
    override suspend fun invoke(address: String): Result<Pair<Double, Double>> =
        appModuleManager.fetchAddressCoordinates(address)
}
