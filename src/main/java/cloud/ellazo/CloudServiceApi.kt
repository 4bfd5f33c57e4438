/*
 * Declares a Retrofit interface for a vehicle cloud REST API. Each suspend method maps to one GET
 * or POST under /customerapi/rest/vehicles/{vehicleHandle}, with the handle filled into the path
 * from its argument. Each call sends an Accept header naming a versioned media type, and the
 * response body is converted into the declared DTO. The two calendar calls also send a JSON
 * Content-Type.
 */
package cloud.ellazo

import com.galrebex.car.cloud.classic.api.dto.Attributes
import com.galrebex.car.cloud.classic.api.dto.Service
import com.galrebex.car.cloud.classic.api.dto.ServiceList
import com.galrebex.car.cloud.classic.api.dto.VehicleStatus
import com.galrebex.car.cloud.classic.api.dto.climate.Calendar
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CloudServiceApi {
    /**
     * The active flag is sent as a query parameter, for example ?active=true.
     */
    @GET("/customerapi/rest/vehicles/{vehicleHandle}/services")
    @Headers("Accept: application/vnd.wirelesscar.com.voc.Services.v4+json; charset=utf-8")
    suspend fun getServices(
        @Path(VEHICLE_HANDLE) vehicleHandle: String,
        @Query("active") active: Boolean,
    ): ServiceList

    /**
     * Unlock and lock send no body, and the reply is decoded as a Service.
     */
    @POST("/customerapi/rest/vehicles/{vehicleHandle}/unlock")
    @Headers("Accept: application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8")
    suspend fun unlock(@Path(VEHICLE_HANDLE) vehicleHandle: String): Service

    @POST("/customerapi/rest/vehicles/{vehicleHandle}/lock")
    @Headers("Accept: application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8")
    suspend fun lock(
        @Path(VEHICLE_HANDLE) vehicleHandle: String
    ): Service

    @GET("/customerapi/rest/vehicles/{vehicleHandle}/attributes")
    @Headers("Accept: application/vnd.wirelesscar.com.voc.VehicleAttributes.v4+json; charset=utf-8")
    suspend fun getAttributes(
        @Path(VEHICLE_HANDLE) vehicleHandle: String
    ): Attributes

    /**
     * Status asks for version v8 of its media type, while every other call here asks for v4.
     */
    @GET("/customerapi/rest/vehicles/{vehicleHandle}/status")
    @Headers("Accept: application/vnd.wirelesscar.com.voc.VehicleStatus.v8+json; charset=utf-8")
    suspend fun getVehicleStatus(
        @Path(VEHICLE_HANDLE) vehicleHandle: String
    ): VehicleStatus

    @GET("/customerapi/rest/vehicles/{vehicleHandle}/preclimatization/calendar")
    @Headers(
        "Accept: application/vnd.wirelesscar.com.voc.SolvezaCalendar.v4+json; charset=utf-8",
        "$CONTENT_TYPE: $CONTENT_TYPE_JSON"
    )
    suspend fun getPreclimatizationCalendar(
        @Path(VEHICLE_HANDLE) vehicleHandle: String
    ): Calendar

    /**
     * Uses the same path as the GET above, but posts the Calendar as the body. The reply is read
     * as a Service, not a Calendar.
     */
    @POST("/customerapi/rest/vehicles/{vehicleHandle}/preclimatization/calendar")
    @Headers(
        "Accept: application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8",
        "$CONTENT_TYPE: $CONTENT_TYPE_JSON"
    )
    suspend fun setPreclimatizationCalendar(
        @Path(VEHICLE_HANDLE) vehicleHandle: String,
        @Body body: Calendar,
    ): Service

    /**
     * Has two path placeholders, each bound by name to its annotated argument.
     */
    @GET("/customerapi/rest/vehicles/{vehicleHandle}/services/{customerServiceId}")
    @Headers("Accept: application/vnd.wirelesscar.com.voc.Service.v4+json; charset=utf-8")
    suspend fun getService(
        @Path(VEHICLE_HANDLE) vehicleHandle: String,
        @Path("customerServiceId") customerServiceId: String
    ): Service

    companion object {

        /**
         * Must equal the {vehicleHandle} placeholder in every URL above, because Retrofit rejects
         * a method whose placeholder has no matching Path.
         */
        internal const val VEHICLE_HANDLE = "vehicleHandle"

        private const val CONTENT_TYPE = "Content-Type"

        private const val CONTENT_TYPE_JSON = "application/json; charset=UTF-8"
    }
}
