/*
 * Retrofit interface for the vehicle trip endpoints, each path scoped to one vehicle by its vin
 * segment. Fixed headers pick vendor media types per call: most responses ask for the Trip v4
 * type, the route asks for TripWaypoints v4, and delete accepts plain JSON. Bodies are serialized
 * by whichever converter the Retrofit instance is built with.
 */
package com.galrebex.vallevel.data.repository.remote.wireless

import com.galrebex.vallevel.data.entity.common.delete.DeleteRequestBody
import com.galrebex.vallevel.data.entity.common.merge.MergeRequestBody
import com.galrebex.vallevel.data.entity.common.update.UpdateTripRequestBody
import com.galrebex.vallevel.data.entity.wireless.TripWaypointsWirelessDto
import com.galrebex.vallevel.data.entity.wireless.TripWirelessDto
import com.galrebex.vallevel.data.entity.wireless.TripsWirelessDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ValleVelApi {

    @Headers(
        "Accept: application/vnd.wirelesscar.com.voc.Trip.v4+json; charset=utf-8",
        "Content-Type: application/json; charset=UTF-8"
    )
    /**
     * This call sends no body, so its Content-Type header describes nothing. It returns a trips
     * DTO rather than a single trip.
     */
    @POST("/customerapi/rest/vehicles/{vin}/trips/{tripId}/unmerge")
    suspend fun unmergeTrip(
        @Path("vin") vin: String,
        @Path("tripId") tripId: String,
    ): TripsWirelessDto

    @Headers(
        "Accept: application/vnd.wirelesscar.com.voc.Trip.v4+json; charset=utf-8",
        "Content-Type: application/vnd.wirelesscar.com.voc.EditTripInput.v4+json; charset=utf-8"
    )
    @PUT("/customerapi/rest/vehicles/{vin}/trips/{tripId}")
    suspend fun updateTrip(
        @Path("vin") vin: String,
        @Path("tripId") tripId: String,
        @Body body: UpdateTripRequestBody
    ): TripWirelessDto

    @Headers(
        "Accept: application/vnd.wirelesscar.com.voc.Trip.v4+json; charset=utf-8",
        "Content-Type: application/vnd.wirelesscar.com.voc.MergeTripInput.v4+json; charset=utf-8"
    )
    /**
     * There is no tripId path segment here, so the trips affected are named only in the
     * MergeRequestBody.
     */
    @POST("/customerapi/rest/vehicles/{vin}/trips/merge")
    suspend fun mergeTrips(
        @Path("vin") vin: String,
        @Body body: MergeRequestBody
    ): TripWirelessDto

    @Headers(
        "Accept: application/json; charset=UTF-8",
        "Content-Type: application/vnd.wirelesscar.com.voc.DeleteTripsInput.v4+json; charset=utf-8"
    )
    /**
     * Declaring Response<Unit> means no response body is decoded, and the status code and headers
     * stay available to the caller.
     */
    @POST("/customerapi/rest/vehicles/{vin}/trips/delete")
    suspend fun deleteTrips(
        @Path("vin") vin: String,
        @Body body: DeleteRequestBody
    ): Response<Unit>

    @Headers(
        "Accept: application/vnd.wirelesscar.com.voc.TripWaypoints.v4+json; charset=utf-8",
        "Content-Type: application/json; charset=UTF-8"
    )
    /**
     * Both paging parameters are required non-null ints. The only caller shown passes page 0 and
     * page_size 1000.
     */
    @GET("/customerapi/rest/vehicles/{vin}/trips/{tripId}/route")
    suspend fun getTripRoute(
        @Path("vin") vin: String,
        @Path("tripId") tripId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): TripWaypointsWirelessDto

    @Headers("Accept: application/vnd.wirelesscar.com.voc.Trip.v4+json; charset=utf-8")
    @GET("/customerapi/rest/vehicles/{vin}/trips")
    suspend fun getTrips(
        @Path("vin") vin: String,
        @Query("quantity") quantity: Int?
    ): TripsWirelessDto
}
