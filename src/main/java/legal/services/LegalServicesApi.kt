/*
 * Declares suspending calls, keyed by vin, that list legal services, read one service's status and
 * switch a service on or off, each returning a Result.
 */
package legal.services

import com.galrebex.settings.legal.domain.services.entity.Service
import com.galrebex.settings.legal.domain.services.entity.ServiceStatus
import retrofit2.Response

internal interface LegalServicesApi {

    suspend fun getServices(vin: String): Result<List<Service>>

    suspend fun getServiceStatus(
        vin: String,
        serviceId: String
    ): Result<ServiceStatus>

    /**
     * The Retrofit Response stays inside the Result, so callers can inspect the HTTP status
     * themselves.
     */
    suspend fun setServiceEnabled(
        vin: String,
        serviceId: String,
        enabled: Boolean
    ): Result<Response<Unit>>

    companion object
}
