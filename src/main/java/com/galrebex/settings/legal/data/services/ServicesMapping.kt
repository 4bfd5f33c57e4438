/*
 * Maps legal-services DTOs to domain entities and builds the repository behind LegalServicesApi.
 * mapService and mapServiceStatus copy fields across one by one. The inline toService and
 * toServiceStatus aliases just delegate to them. createServicesRepository pairs a ServicesApi with
 * a suspend language-tag supplier.
 */
package com.galrebex.settings.legal.data.services

import com.galrebex.settings.legal.data.services.model.ServiceDto
import com.galrebex.settings.legal.data.services.model.ServiceStatusDto
import com.galrebex.settings.legal.domain.services.entity.Service
import com.galrebex.settings.legal.domain.services.entity.ServiceStatus
import legal.services.LegalServicesApi

/**
 * Extension-mapping file mapping API DTOs to domain models
 */

internal fun LegalServicesApi.Companion.createServicesRepository(
    servicesApi: ServicesApi,
    getDeviceLanguageTag: suspend () -> String
): LegalServicesApi {
    return ServicesRepositoryImpl(
        servicesApi = servicesApi,
        getDeviceLanguageTag = getDeviceLanguageTag
    )
}

/**
 * A null serviceDescription becomes an empty string, so a Service built here never holds a null
 * description.
 */
public fun ServiceDto.mapService(): Service {
    return Service(
        serviceId = serviceId,
        serviceName = serviceName,
        serviceDescription = serviceDescription ?: "",
        enabled = enabled,
        readOnly = readOnly
    )
}
public fun ServiceStatusDto.mapServiceStatus(): ServiceStatus {
    return ServiceStatus(
        serviceId = serviceId,
        enabled = enabled,
        readOnly = readOnly
    )
}

/**
 * The suppression silences the warning that inlining a plain one-call function gains nothing.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun ServiceDto.toService(): Service = mapService()

@Suppress("NOTHING_TO_INLINE")
public inline fun ServiceStatusDto.toServiceStatus(): ServiceStatus = mapServiceStatus()
