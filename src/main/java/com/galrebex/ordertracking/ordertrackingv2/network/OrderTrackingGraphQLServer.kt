package com.galrebex.ordertracking.ordertrackingv2.network

/**
 * Base URLs hold host and path only, with no scheme.
 */
internal enum class OrderTrackingGraphQLServer(internal val baseUrl: String) {
    PROD("order-tracking.prod.example/order-tracking/graphql"),
    QA("order-tracking.qa.example/order-tracking/graphql"),
}
