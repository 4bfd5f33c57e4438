/*
 * Builds a LocationSaver that turns a chosen query location into booking state. It resolves the
 * place id to coordinates through AppModuleManager, then writes both the derived LocationInfo and
 * the original query model into BookingFormState.
 */
package com.galrebex.servicebooking.data.usecases.locations

import appmodule.AppModuleManager
import app.booking.dropoff.BookingFormState
import com.galrebex.servicebooking.domain.errors.MissingParamsThrowable
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import location.query.LocationSaver
import booking.model.Location as LocationInfo

fun LocationSaver.Companion.build(
    bookingCache: BookingFormState,
    appModuleManager: AppModuleManager
): LocationSaver {
    return object : LocationSaver {
        override suspend fun saveLocation(
            location: QueryLocationModel,
        ): Result<Unit> {
            // Coordinates cannot be looked up without a placeId, so the save fails early and the
            // cache is left untouched.
            val placeId = location.placeId ?: return Result.failure(MissingParamsThrowable("placeId"))
            // The getOrElse block returns from saveLocation, so a failed lookup comes back as is
            // and nothing is written.
            val coordinates = appModuleManager.fetchAddressCoordinates(placeId).getOrElse {
                return Result.failure(it)
            }
            bookingCache.setLocation(
                LocationInfo(
                    address = location.query,
                    latitude = coordinates.first,
                    longitude = coordinates.second
                ),
            )
            // This runs only after a successful lookup, so the query model is never stored without
            // matching coordinates.
            bookingCache.setQueryLocation(location)
            return Result.success(Unit)
        }
    }
}
