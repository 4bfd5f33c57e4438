/*
 * Holds one service record that Moshi decodes from JSON, with each property bound to the key named
 * in its Json annotation. serviceStatus decodes through the ServiceStatus enum, and serviceType
 * decodes through the nested ServiceType model.
 */
package org.openapitools.client.servicemobile.models

import com.squareup.moshi.Json
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes, and
 * callers must null-check each field. Moshi has no built-in java.util.Date adapter, so the four
 * time fields need one registered.
 */
data class ServiceResponse(

    @Json(name = "requestId") val requestId: String? = null,
    @Json(name = "serviceId") val serviceId: String? = null,
    @Json(name = "sub") val sub: String? = null,
    @Json(name = "vehicle") val vehicle: Vehicle? = null,
    @Json(name = "serviceType") val serviceType: ServiceType? = null,
    @Json(name = "serviceStatus") val serviceStatus: ServiceStatus? = null,
    @Json(name = "serviceStatusCode") val serviceStatusCode: ServiceStatusCode? = null,
    @Json(name = "serviceProviderName") val serviceProviderName: String? = null,
    @Json(name = "serviceProviderDisplayName") val serviceProviderDisplayName: String? = null,
    @Json(name = "serviceProviderNote") val serviceProviderNote: String? = null,

    @Json(name = "startTime") val startTime: Date? = null,
    @Json(name = "endTime") val endTime: Date? = null,
    @Json(name = "predictedStartTime") val predictedStartTime: Date? = null,
    @Json(name = "predictedEndTime") val predictedEndTime: Date? = null,
    @Json(name = "confirmed") val confirmed: Boolean? = null,

    @Json(name = "startLocation") val startLocation: Location? = null,
    @Json(name = "endLocation") val endLocation: Location? = null,
    @Json(name = "agentLocation") val agentLocation: Location? = null,
    
    @Json(name = "customer") val customer: Customer? = null
)
