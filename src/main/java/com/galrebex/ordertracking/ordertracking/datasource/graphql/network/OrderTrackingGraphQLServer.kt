package com.galrebex.ordertracking.ordertracking.datasource.graphql.network

/**
 * Mapped per Environment in getOrderTrackingGraphQLBaseUrl, where Mock also resolves to QA.
 */
enum class OrderTrackingGraphQLServer(
    internal val baseUrl: String,
) {
    QA("https://staging-euwest1.api.carcare.example/api/internal/orderstatustracking/eu"),
    Prod("https://staging-euwest1.api.carcare.example/api/internal/orderstatustracking/eu"),
}
