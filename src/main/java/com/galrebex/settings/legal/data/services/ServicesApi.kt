package com.galrebex.settings.legal.data.services

import com.galrebex.settings.legal.data.services.model.ServiceDto
import com.galrebex.settings.legal.data.services.model.ServiceStateUpdateDto
import com.galrebex.settings.legal.data.services.model.ServiceStatusDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The [ServicesApi] API is used to retrieve the list of services available to the driver.
 */
internal interface ServicesApi {
    /**
     * Get status of each service.
     *
     * @param vin VIN of the vehicle.
     * @param language language tag of the device, e.g., "en-US".
     *
     * @return a list of [ServiceStatusDto] objects.
     */
    @GET("userservices/services/status/{vin}")
    suspend fun fetchServicesStatus(
        @Path("vin") vin: String,
        @Header("Accept-Language") language: String,
    ): List<ServiceStatusDto>

    /**
     * Get status of a particular service for the given service id.
     *
     * @param vin VIN of the vehicle.
     * @param serviceId unique ID of the service.
     * @param language language tag of the device, e.g., "en-US".
     *
     * @return a [ServiceStatusDto] object.
     */
    @GET("userservices/service/{vin}/{service_id}")
    suspend fun fetchServiceStatus(
        @Path("vin") vin: String,
        @Path("service_id") serviceId: String,
        @Header("Accept-Language") language: String,
    ): ServiceStatusDto

    /**
     * Retrieve the list of online services/applications available to the driver.
     *
     * @param vin VIN of the vehicle.
     * @param language language tag of the device, e.g., "en-US".
     *
     * @return a list of [ServiceDto] objects.
     */
    @GET("userservices/services/{vin}")
    suspend fun fetchServices(
        @Path("vin") vin: String,
        @Header("Accept-Language") language: String,
    ): List<ServiceDto>

    /**
     * Change single service state
     *
     * @param vin [String] VIN of the vehicle.
     * @param serviceStateUpdate [ServiceStateUpdateDto] identifies the service to be updated and
     * its new state.
     *
     * @return the [Response] without a body.
     */
    @PUT("userservices/service/{vin}")
    suspend fun updateServiceState(
        @Path("vin") vin: String,
        @Body serviceStateUpdate: ServiceStateUpdateDto,
    ): Response<Unit>
}
