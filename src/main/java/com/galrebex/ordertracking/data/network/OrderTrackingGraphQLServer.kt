package com.galrebex.ordertracking.data.network

/**
 * Values are host and path without a scheme.
 */
internal enum class OrderTrackingGraphQLServer(internal val baseUrl: String) {
    PROD(baseUrl = "tracking-prod.example/order-tracking-bff/graphql"),
    QA(baseUrl = "tracking-qa.example/order-tracking-bff/graphql"),
}
