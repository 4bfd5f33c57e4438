/*
 * Adapts the Retrofit ServicesApi to LegalServicesApi, wrapping every call in runCatching so
 * network, parsing or mapping exceptions come back as a failed Result instead of being thrown.
 * Read calls ask the injected function for the device language tag on every request and send it as
 * Accept-Language, then map DTOs to domain entities.
 */
package com.galrebex.settings.legal.data.services

import com.galrebex.settings.legal.data.services.model.ServiceDto
import com.galrebex.settings.legal.data.services.model.ServiceStateUpdateDto
import com.galrebex.settings.legal.data.services.model.ServiceStatusDto
import com.galrebex.settings.legal.domain.services.entity.Service
import com.galrebex.settings.legal.domain.services.entity.ServiceStatus
import legal.services.LegalServicesApi
import retrofit2.Response

class ServicesRepositoryImpl internal constructor(
    private val servicesApi: ServicesApi,
    private val getDeviceLanguageTag: suspend () -> String,
) : LegalServicesApi {
    /**
     * The raw Response is returned, so an HTTP error status still gives a successful Result;
     * callers must check isSuccessful.
     */
    override suspend fun setServiceEnabled(vin: String, serviceId: String, enabled: Boolean): Result<Response<Unit>> {
        return runCatching {
            servicesApi.updateServiceState(
                vin = vin,
                serviceStateUpdate = ServiceStateUpdateDto(
                    serviceId = serviceId,
                    enabled = enabled,
                ),
            )
        }
    }

    override suspend fun getServiceStatus(vin: String, serviceId: String): Result<ServiceStatus> {
        // The language lookup runs inside runCatching, so its failure also becomes a failed
        // Result.
        return runCatching {
            servicesApi.fetchServiceStatus(
                vin = vin,
                serviceId = serviceId,
                language = getDeviceLanguageTag(),
            ).toServiceStatus()
        }
    }

    override suspend fun getServices(vin: String): Result<List<Service>> {
        return runCatching {
            // If any single DTO fails to map, the whole list fails.
            servicesApi.fetchServices(vin, getDeviceLanguageTag())
                .map(ServiceDto::toService)
        }
    }

    /**
     * Not part of LegalServicesApi, so it is only reachable through the concrete class type.
     */
    suspend fun getServicesStatus(vin: String): Result<List<ServiceStatus>> {
        return runCatching {
            servicesApi.fetchServicesStatus(vin, getDeviceLanguageTag())
                .map(ServiceStatusDto::toServiceStatus)
        }
    }
}
