package org.openapitools.client.servicemobile.models

import g.o.a.g_2
import java.util.Date

/**
 * Every property is nullable and defaults to null, so ServiceResponse() with no arguments is valid
 * and readers must handle null on every field, including nested objects. Equality and copy() cover
 * all nineteen properties, so two responses differing only in one time or location compare
 * unequal.
 */
data class ServiceResponse(

    @g_2(name = "requestId") val requestId: String? = null,
    @g_2(name = "serviceId") val serviceId: String? = null,
    @g_2(name = "sub") val sub: String? = null,
    @g_2(name = "vehicle") val vehicle: Vehicle? = null,
    @g_2(name = "serviceType") val serviceType: ServiceType? = null,
    @g_2(name = "serviceStatus") val serviceStatus: ServiceStatus? = null,
    @g_2(name = "serviceStatusCode") val serviceStatusCode: ServiceStatusCode? = null,
    @g_2(name = "serviceProviderName") val serviceProviderName: String? = null,
    @g_2(name = "serviceProviderDisplayName") val serviceProviderDisplayName: String? = null,
    @g_2(name = "serviceProviderNote") val serviceProviderNote: String? = null,

    @g_2(name = "startTime") val startTime: Date? = null,
    @g_2(name = "endTime") val endTime: Date? = null,
    @g_2(name = "predictedStartTime") val predictedStartTime: Date? = null,
    @g_2(name = "predictedEndTime") val predictedEndTime: Date? = null,
    @g_2(name = "confirmed") val confirmed: Boolean? = null,

    @g_2(name = "startLocation") val startLocation: Location? = null,
    @g_2(name = "endLocation") val endLocation: Location? = null,
    @g_2(name = "agentLocation") val agentLocation: Location? = null,
    
    @g_2(name = "customer") val customer: Customer? = null
)
