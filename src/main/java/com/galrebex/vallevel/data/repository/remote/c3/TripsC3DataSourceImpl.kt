package com.galrebex.vallevel.data.repository.remote.c3

import app.trips.Trip
import app.trips.Trips
import com.galrebex.vallevel.data.entity.c3.TripUpdates
import com.galrebex.vallevel.data.entity.common.delete.DeleteRequestBody
import com.galrebex.vallevel.data.entity.common.merge.MergeRequestBody
import com.galrebex.vallevel.data.entity.common.update.UpdateTripRequestBody
import com.galrebex.vallevel.data.mapper.TripsC3Mapper
import retrofit2.Response
import trip.TripRoute

/**
 * Implementation of the [TripsC3DataSource] interface.
 * Handles trips-related data operations using the [ValleVelApi].
 *
 * @property valleVelApi The API client for remote communication.
 * @property tripsC3Mapper Mapper to transform DTOs into domain models.
 */
internal class TripsC3DataSourceImpl(
    private val valleVelApi: ValleVelApi,
    private val tripsC3Mapper: TripsC3Mapper
) : TripsC3DataSource {

    /**
     * Fetches a list of trips for a given VIN and time range.
     */
    override suspend fun getTrips(
        vin: String,
        quantity: Int?,
        startDate: String?,
        endDate: String?,
        tripsWithoutLocations: String
    ): Trips {
        // endDate is sent as the stopDate query parameter. fetchTrips returns the body type rather
        // than Response, so Retrofit throws HttpException on a non-2xx status before mapTrips
        // runs. A failure surfaces here as an exception, not as a mapped result.
        return valleVelApi
            .fetchTrips(
                vin = vin,
                quantity = quantity,
                startDate = startDate,
                stopDate = endDate,
                tripsWithoutLocations = tripsWithoutLocations
            )
            .let(tripsC3Mapper::mapTrips)
    }

    /**
     * Fetches detailed waypoint data for a specific trip.
     */
    override suspend fun getTripRoute(vin: String, tripId: String): TripRoute {
        // As with getTrips, a non-2xx reply throws before mapWaypoints is reached.
        return valleVelApi
            .fetchTripRoute(
                vin = vin,
                tripId = tripId
            )
            .let(tripsC3Mapper::mapWaypoints)
    }

    /**
     * Triggers deletion of a specific trip on the server.
     */
    override suspend fun deleteTrip(
        vin: String,
        deleteRequestBody: DeleteRequestBody
    ): Response<Unit> = valleVelApi.deleteTrip(vin, body = deleteRequestBody)

    /**
     * Sends an update to a specific trip.
     */
    override suspend fun updateTrip(
        vin: String,
        tripId: String,
        body: UpdateTripRequestBody
    ): Trip {
        // The trip returned by the server is mapped and handed back, not the request body.
        return valleVelApi
            .updateTrip(vin = vin, tripId = tripId, body = body)
            .let(tripsC3Mapper::mapTrip)
    }

    /**
     * Updates a list of trips in a batch operation.
     */
    override suspend fun updateTrips(
        vin: String,
        body: TripUpdates
    ): Response<Unit> {
        // This call and deleteTrip return the raw Response, and a non-2xx status does not throw
        // for them. Callers must check isSuccessful themselves.
        return valleVelApi.updateTrips(vin = vin, body = body)
    }

    /**
     * Merges multiple trips into one.
     */
    override suspend fun mergeTrips(
        vin: String,
        mergeRequestBody: MergeRequestBody
    ): Trip {
        // A merge yields one Trip via mapTrip, while unmergeTrip returns a Trips built by
        // mapTrips.
        return valleVelApi
            .mergeTrips(vin = vin, body = mergeRequestBody)
            .let(tripsC3Mapper::mapTrip)
    }

    /**
     * Reverses a previous trip merge.
     */
    override suspend fun unmergeTrip(
        vin: String,
        tripId: String
    ): Trips {
        return valleVelApi
            .unmergeTrip(vin = vin, tripId = tripId)
            .let(tripsC3Mapper::mapTrips)
    }
}
