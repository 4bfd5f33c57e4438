package org.openapitools.client.servicemobile.models

import g.o.a.g_2

/**
 * Each constant's value repeats the name in its g_2 annotation; keep both strings identical when
 * adding or renaming a constant.
 */
enum class ServiceStatus(val value: String) {

    @g_2(name = "Accepted")
    ACCEPTED("Accepted"),

    @g_2(name = "Scheduled")
    SCHEDULED("Scheduled"),

    @g_2(name = "Located")
    LOCATED("Located"),

    @g_2(name = "Dispatched")
    DISPATCHED("Dispatched"),

    @g_2(name = "Servicing")
    SERVICING("Servicing"),

    @g_2(name = "Completed")
    COMPLETED("Completed"),

    @g_2(name = "Cancelled")
    CANCELLED("Cancelled"),

    @g_2(name = "ProviderCancelled")
    PROVIDERCANCELLED("ProviderCancelled"),

    @g_2(name = "Expired")
    EXPIRED("Expired"),

    @g_2(name = "Cancelling")
    CANCELLING("Cancelling")
}
