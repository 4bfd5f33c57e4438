/*
 * Declares the Retrofit HTTP endpoints for one vehicle's trips, all under the same path prefix.
 * Each call puts the VIN in the URL path and, because vinHeader defaults to vin, also in a "vin"
 * header unless a caller overrides it. TripsC3DataSourceImpl calls these with named arguments and
 * maps the DTO results into app models. deleteTrip and updateTrips return Response<Unit>, so an
 * error status comes back in the Response instead of being thrown.
 */
package com.galrebex.vallevel.data.repository.remote.c3

import com.galrebex.vallevel.data.entity.c3.TripC3Dto
import com.galrebex.vallevel.data.entity.c3.TripUpdates
import com.galrebex.vallevel.data.entity.c3.TripWaypointsC3Dto
import com.galrebex.vallevel.data.entity.c3.TripsC3Dto
import com.galrebex.vallevel.data.entity.common.delete.DeleteRequestBody
import com.galrebex.vallevel.data.entity.common.merge.MergeRequestBody
import com.galrebex.vallevel.data.entity.common.update.UpdateTripRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Driving journal API.
 *
 * Contains functions for trips retrieval and data updates.
 */
internal interface ValleVelApi {

    @GET("/journallog-trip-api/vehicles/{vin}/trips")
    suspend fun fetchTrips(
        @Path("vin") vin: String,
        @Header("vin") vinHeader: String = vin,
        @Query("quantity") quantity: Int? = null,
        @Query("startDate") startDate: String? = null,
        @Query("stopDate") stopDate: String? = null,
        @Query("tripsWithoutLocations") tripsWithoutLocations: String? = null,
    ): TripsC3Dto

    /**
     * tripId comes after the defaulted vinHeader, so callers must pass it by name to keep the
     * default header.
     */
    @GET("/journallog-trip-api/vehicles/{vin}/trips/{tripId}/waypoints")
    suspend fun fetchTripRoute(
        @Path("vin") vin: String,
        @Header("vin") vinHeader: String = vin,
        @Path("tripId") tripId: String,
    ): TripWaypointsC3Dto

    /**
     * Deletion is a POST whose body says what to delete; the path has no trip id.
     */
    @POST("/journallog-trip-api/vehicles/{vin}/trips/delete")
    suspend fun deleteTrip(
        @Path("vin") vin: String,
        @Header("vin") vinHeader: String = vin,
        @Body body: DeleteRequestBody
    ): Response<Unit>

    /**
     * The response body is decoded as the single updated trip.
     */
    @PUT("/journallog-trip-api/vehicles/{vin}/trips/{tripId}")
    suspend fun updateTrip(
        @Path("vin") vin: String,
        @Header("vin") vinHeader: String = vin,
        @Path("tripId") tripId: String,
        @Body body: UpdateTripRequestBody,
    ): TripC3Dto

    /**
     * No body is decoded here; callers must check the Response status.
     */
    @POST("/journallog-trip-api/vehicles/{vin}/trips/update")
    suspend fun updateTrips(
        @Path("vin") vin: String,
        @Header("vin") vinHeader: String = vin,
        @Body body: TripUpdates,
    ): Response<Unit>

    /**
     * The server returns the merged result as one trip DTO.
     */
    @POST("/journallog-trip-api/vehicles/{vin}/trips/merge")
    suspend fun mergeTrips(
        @Path("vin") vin: String,
        @Header("vin") vinHeader: String = vin,
        @Body body: MergeRequestBody,
    ): TripC3Dto

    /**
     * Unmerging returns a list DTO, which the data source maps with mapTrips.
     */
    @POST("/journallog-trip-api/vehicles/{vin}/trips/{tripId}/unmerge")
    suspend fun unmergeTrip(
        @Path("vin") vin: String,
        @Header("vin") vinHeader: String = vin,
        @Path("tripId") tripId: String,
    ): TripsC3Dto
}
