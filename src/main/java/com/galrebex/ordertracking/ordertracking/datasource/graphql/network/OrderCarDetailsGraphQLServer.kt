package com.galrebex.ordertracking.ordertracking.datasource.graphql.network

/**
 * Chosen by getOrderCarDetailsGraphQLBaseUrl: Prod only for Environment.Prod, QA otherwise.
 */
enum class OrderCarDetailsGraphQLServer(baseUrl: String) {
    QA("https://qagraph.automaker.example"),
    Prod("https://graph.automaker.example");

    /** A setting (system property "ordercardetails.<NAME>.baseUrl") replaces the entry's base URL. */
    internal val baseUrl: String = baseUrl
        get() = System.getProperty("ordercardetails.$name.baseUrl", field)
}
