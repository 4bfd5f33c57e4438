package se.evtanor.vcc.servicelayer.misc.servicesapi

import com.galrebex.servicesapi.model.Service
import com.galrebex.servicesapi.model.ServiceStateUpdate
import com.galrebex.servicesapi.model.ServiceStatus
import com.galrebex.utils.ApiResult

/**
 * The user services of a car (read, list and switch each service), each call's outcome as an [ApiResult].
 */
interface ServicesApiProvider {
    suspend fun getServicesStatus(vin: String, language: String): ApiResult<List<ServiceStatus>>

    suspend fun getServices(vin: String, language: String): ApiResult<List<Service>>

    suspend fun updateService(vin: String, serviceStateUpdate: ServiceStateUpdate): ApiResult<Unit>

    suspend fun getService(vin: String, serviceId: String, language: String): ApiResult<Service>
}
