package com.galrebex.ordertracking.ordertracking.datasource.graphql.network

/**
 * Chosen by getOrderCarDetailsGraphQLBaseUrl: Prod only for Environment.Prod, QA otherwise.
 */
enum class OrderCarDetailsGraphQLServer(internal val baseUrl: String) {
    QA("https://qagraph.automaker.example"),
    Prod("https://graph.automaker.example")
}
