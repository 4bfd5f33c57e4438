/*
 * Declares the suspend Retrofit calls for a car's user services, each addressed by the VIN in the
 * path; the three reads send an Accept-Language header and return parsed bodies.
 */
package servicesapi

import com.galrebex.servicesapi.model.Service
import com.galrebex.servicesapi.model.ServiceStateUpdate
import com.galrebex.servicesapi.model.ServiceStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The user services API on the cepmob configuration's userServicesUrl, with the paths of
 * settings/legal's ServicesApi.
 */
interface ServicesApi {
    /**
     * Because this returns a body type, a non-2xx reply surfaces as an HttpException.
     */
    @GET("userservices/services/status/{vin}")
    suspend fun getServicesStatus(
        @Path("vin") vin: String,
        @Header("Accept-Language") language: String,
    ): List<ServiceStatus>

    @GET("userservices/services/{vin}")
    suspend fun getServices(
        @Path("vin") vin: String,
        @Header("Accept-Language") language: String,
    ): List<Service>

    /**
     * Response<Unit> hands back any status code for the caller to check instead of throwing.
     */
    @PUT("userservices/service/{vin}")
    suspend fun updateService(
        @Path("vin") vin: String,
        @Body serviceStateUpdate: ServiceStateUpdate,
    ): Response<Unit>

    @GET("userservices/service/{vin}/{service_id}")
    suspend fun getService(
        @Path("vin") vin: String,
        @Path("service_id") serviceId: String,
        @Header("Accept-Language") language: String,
    ): Service
}
