package com.galrebex.vallevel.data.repository.remote.c3

import app.trips.Trip
import app.trips.Trips
import com.galrebex.vallevel.data.entity.c3.TripUpdates
import com.galrebex.vallevel.data.entity.common.delete.DeleteRequestBody
import com.galrebex.vallevel.data.entity.common.merge.MergeRequestBody
import com.galrebex.vallevel.data.entity.common.update.UpdateTripRequestBody
import retrofit2.Response
import trip.TripRoute

/**
 * Interface representing the remote data source for trips.
 */
interface TripsC3DataSource {
    /**
     * This empty companion lets the create extension in TripsC3DataSourceFactory be called as
     * TripsC3DataSource.create(...). Callers can then obtain an instance without naming
     * TripsC3DataSourceImpl. Removing it breaks that extension.
     */
    companion object;

    /**
     * Fetches a list of trips based on filter criteria.
     *
     * @param vin Vehicle Identification Number.
     * @param quantity Maximum number of trips.
     * @param startDate Start date filter.
     * @param endDate End date filter.
     * @param tripsWithoutLocations Filter for trips without locations.
     * @return [Trips] object containing a list of trips.
     */
    suspend fun getTrips(
        vin: String,
        quantity: Int?,
        startDate: String?,
        endDate: String?,
        tripsWithoutLocations: String
    ): Trips

    /**
     * Fetches the detailed waypoints for a specific trip.
     *
     * @param vin Vehicle Identification Number.
     * @param tripId Trip identifier.
     * @return [TripRoute] object with the waypoints of the trip.
     */
    suspend fun getTripRoute(vin: String, tripId: String): TripRoute

    /**
     * Deletes a specific trip.
     */
    suspend fun deleteTrip(vin: String, deleteRequestBody: DeleteRequestBody): Response<Unit>

    /**
     * Updates metadata or properties of a specific trip.
     */
    suspend fun updateTrip(
        vin: String,
        tripId: String,
        body: UpdateTripRequestBody
    ): Trip

    /**
     * Sends bulk updates to multiple trips.
     */
    suspend fun updateTrips(vin: String, body: TripUpdates): Response<Unit>

    /**
     * Merges multiple trips into a single trip.
     */
    suspend fun mergeTrips(vin: String, mergeRequestBody: MergeRequestBody): Trip

    /**
     * Breaks down a merged trip into its original components.
     */
    suspend fun unmergeTrip(vin: String, tripId: String): Trips
}
