package com.galrebex.ordertracking.ordertracking.datasource.graphql.network

/**
 * Mapped per Environment in getOrderTrackingGraphQLBaseUrl, where Mock also resolves to QA.
 */
enum class OrderTrackingGraphQLServer(
    baseUrl: String,
) {
    QA("https://staging-euwest1.api.carcare.example/api/internal/orderstatustracking/eu"),
    Prod("https://staging-euwest1.api.carcare.example/api/internal/orderstatustracking/eu");

    /** A setting (system property "ordertracking.<NAME>.baseUrl") replaces the entry's base URL. */
    internal val baseUrl: String = baseUrl
        get() = System.getProperty("ordertracking.$name.baseUrl", field)
}
