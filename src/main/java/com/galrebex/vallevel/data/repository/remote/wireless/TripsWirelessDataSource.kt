/*
 * Declares the suspend trip operations for one vehicle, keyed by vin: list, fetch a route, edit,
 * merge, unmerge and delete. Results come back as the app's Trip, Trips or TripRoute types, except
 * delete, which returns the raw Retrofit Response.
 */
package com.galrebex.vallevel.data.repository.remote.wireless

import com.galrebex.vallevel.data.entity.common.delete.DeleteRequestBody
import com.galrebex.vallevel.data.entity.common.merge.MergeRequestBody
import com.galrebex.vallevel.data.entity.common.update.UpdateTripRequestBody
import retrofit2.Response
import trip.TripRoute
import app.trips.Trip
import app.trips.Trips

interface TripsWirelessDataSource {

    suspend fun unmergeTrip(vin: String, tripId: String): Trips

    suspend fun updateTrip(vin: String, tripId: String, body: UpdateTripRequestBody): Trip

    suspend fun mergeTrips(vin: String, mergeRequestBody: MergeRequestBody): Trip

    suspend fun deleteTrips(vin: String, deleteRequestBody: DeleteRequestBody): Response<Unit>

    suspend fun getTripRoute(vin: String, tripId: String): TripRoute

    suspend fun getTrips(vin: String, quantity: Int?): Trips

    /**
     * This empty companion lets createTripsWirelessDataSource be called as
     * TripsWirelessDataSource.createTripsWirelessDataSource(...).
     */
    companion object
}
