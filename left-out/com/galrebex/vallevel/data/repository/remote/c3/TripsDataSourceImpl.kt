/*
 * Serves trip data for one vehicle, keyed by vin, from the remote API: listing trips, fetching a
 * route, and merging, unmerging, updating or deleting trips. Arguments reach the api untouched,
 * and the api's result goes straight into the matching mapper function, mapTrips, mapTrip or
 * mapTripRoute, to become a domain type. The class holds no state beyond its two dependencies, so
 * calls need no particular order.
 */
package com.galrebex.vallevel.data.repository.remote.c3

import model.TripRoute
import com.galrebex.vallevel.data.entity.c3.TripC3Dto
import com.galrebex.vallevel.data.entity.c3.TripUpdates
import com.galrebex.vallevel.data.entity.c3.TripWaypointsC3Dto
import com.galrebex.vallevel.data.entity.c3.TripsC3Dto
import com.galrebex.vallevel.data.entity.common.delete.DeleteRequestBody
import com.galrebex.vallevel.data.entity.common.merge.MergeRequestBody
import com.galrebex.vallevel.data.entity.common.update.UpdateTripRequestBody
import com.galrebex.vallevel.data.mapper.TripsC3Mapper
import retrofit2.Response
import trip.Trip
import trip.Trips

/**
 * Each call forwards to ValleVelApi and converts the result with TripsC3Mapper. Errors from
 * either are not caught here, so callers see them directly.
 */
internal class TripsDataSourceImpl(
    private val api: ValleVelApi,
    private val mapper: TripsC3Mapper
): TripsDataSource {
    /**
     * Returns the mapped Trips collection, unlike mergeTrips, which maps to a single Trip.
     */
    override suspend fun unmergeTrip(vin: String, tripId: String): Trips {
        return mapper.mapTrips(
            api.unmergeTrip(
                vin = vin,
                tripId = tripId
            )
        )
    }

    override suspend fun updateTrip(
        vin: String,
        tripId: String,
        body: UpdateTripRequestBody
    ): Trip {
        return mapper.mapTrip(
            api.updateTrip(
                vin = vin,
                tripId = tripId,
                body = body
            )
        )
    }

    override suspend fun getTripRoute(
        vin: String,
        tripId: String
    ): TripRoute {
        return mapper.mapTripRoute(
            api.getTripRoute(
                vin = vin,
                tripId = tripId
            )
        )
    }

    /**
     * The nullable filters and the string flag tripsWithoutLocations are forwarded as given, with
     * no defaults or validation applied here.
     */
    override suspend fun getTrips(
        vin: String,
        quantity: Int?,
        startDate: String?,
        endDate: String?,
        tripsWithoutLocations: String?
    ): Trips {
        return mapper.mapTrips(
            api.getTrips(
                vin = vin,
                quantity = quantity,
                startDate = startDate,
                endDate = endDate,
                tripsWithoutLocations = tripsWithoutLocations
            )
        )
    }

    override suspend fun mergeTrips(
        vin: String,
        mergeRequestBody: MergeRequestBody
    ): Trip {
        return mapper.mapTrip(
            api.mergeTrips(
                vin = vin,
                body = mergeRequestBody
            )
        )
    }

    /**
     * Hands back the raw Retrofit Response without mapping; Retrofit does not throw for a non-2xx
     * status when the result is a Response, so callers must check isSuccessful themselves.
     */
    override suspend fun deleteTrips(
        vin: String,
        deleteRequestBody: DeleteRequestBody
    ): Response<Unit> {
        return api.deleteTrips(
            vin = vin,
            body = deleteRequestBody
        )
    }

    /**
     * Also unmapped: the batch update result comes back as the raw Response.
     */
    override suspend fun updateTrips(
        vin: String,
        body: TripUpdates
    ): Response<Unit> {
        return api.updateTrips(
            vin = vin,
            body = body
        )
    }
}
