package org.openapitools.client.servicemobile.models

import com.squareup.moshi.Json

/**
 * Each constant's value repeats the name in its Json annotation; keep both strings identical when
 * adding or renaming a constant.
 */
enum class ServiceStatus(val value: String) {

    @Json(name = "Accepted")
    ACCEPTED("Accepted"),

    @Json(name = "Scheduled")
    SCHEDULED("Scheduled"),

    @Json(name = "Located")
    LOCATED("Located"),

    @Json(name = "Dispatched")
    DISPATCHED("Dispatched"),

    @Json(name = "Servicing")
    SERVICING("Servicing"),

    @Json(name = "Completed")
    COMPLETED("Completed"),

    @Json(name = "Cancelled")
    CANCELLED("Cancelled"),

    @Json(name = "ProviderCancelled")
    PROVIDERCANCELLED("ProviderCancelled"),

    @Json(name = "Expired")
    EXPIRED("Expired"),

    @Json(name = "Cancelling")
    CANCELLING("Cancelling")
}
