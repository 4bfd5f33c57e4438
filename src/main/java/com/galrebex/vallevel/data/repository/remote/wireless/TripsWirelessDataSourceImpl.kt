/*
 * Implements the trip data source by passing each call's arguments unchanged to the Retrofit
 * interface. The decoded DTO is then handed to the mapper inside run, where it is this. The class
 * holds no state of its own beyond its two constructor dependencies.
 */
package com.galrebex.vallevel.data.repository.remote.wireless

import com.galrebex.vallevel.data.entity.common.delete.DeleteRequestBody
import com.galrebex.vallevel.data.entity.common.merge.MergeRequestBody
import com.galrebex.vallevel.data.entity.common.update.UpdateTripRequestBody
import com.galrebex.vallevel.data.mapper.TripResponseMapper
import retrofit2.Response
import trip.TripRoute
import app.trips.Trip
import app.trips.Trips

/**
 * Each call goes to ValleVelApi and, except delete, converts the returned DTO through
 * TripResponseMapper. Nothing here caches or retries.
 */
class TripsWirelessDataSourceImpl(
    private val valleVelApi: ValleVelApi,
    private val tripsWirelessMapper: TripResponseMapper
) : TripsWirelessDataSource {

    companion object;

    override suspend fun unmergeTrip(vin: String, tripId: String): Trips {
        // An HTTP error or a failed decode is thrown from the api call, so mapTrips runs only on a
        // successful body.
        return valleVelApi.unmergeTrip(vin, tripId).run { tripsWirelessMapper.mapTrips(this) }
    }

    override suspend fun updateTrip(
        vin: String,
        tripId: String,
        body: UpdateTripRequestBody
    ): Trip {
        // The update body goes out unchanged, and the single trip the server returns is mapped
        // with mapTrip.
        return valleVelApi.updateTrip(vin, tripId, body).run { tripsWirelessMapper.mapTrip(this) }
    }

    override suspend fun mergeTrips(
        vin: String,
        mergeRequestBody: MergeRequestBody
    ): Trip {
        return valleVelApi.mergeTrips(vin, mergeRequestBody).run { tripsWirelessMapper.mapTrip(this) }
    }

    override suspend fun deleteTrips(
        vin: String,
        deleteRequestBody: DeleteRequestBody
    ): Response<Unit> {
        // Unlike the other methods, this one throws no HttpException on a non-2xx status, because
        // the api returns a Response; callers must check isSuccessful themselves.
        return valleVelApi.deleteTrips(vin, deleteRequestBody)
    }

    override suspend fun getTripRoute(vin: String, tripId: String): TripRoute {
        // The whole route is fetched as the first page of up to 1000 waypoints.
        return valleVelApi.getTripRoute(vin, tripId, page = 0, pageSize = 1000)
            .run { tripsWirelessMapper.mapWaypoints(this) }
    }

    override suspend fun getTrips(vin: String, quantity: Int?): Trips {
        // The mapper reuses the same mapTrips conversion as unmergeTrip, since both endpoints
        // return TripsWirelessDto.
        return valleVelApi.getTrips(vin, quantity).run { tripsWirelessMapper.mapTrips(this) }
    }
}
