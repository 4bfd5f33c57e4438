package com.galrebex.ordertracking.ordertrackingv2.network

/**
 * Base URLs hold host and path only, with no scheme.
 */
internal enum class OrderTrackingGraphQLServer(baseUrl: String) {
    PROD("order-tracking.prod.example/order-tracking/graphql"),
    QA("order-tracking.qa.example/order-tracking/graphql"),
    ;

    /** A setting (system property "ordertrackingv2.<NAME>.baseUrl", host:port/path) replaces the entry's base URL. */
    internal val baseUrl: String = baseUrl
        get() = System.getProperty("ordertrackingv2.$name.baseUrl", field)
}
