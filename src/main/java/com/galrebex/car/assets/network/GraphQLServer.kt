package com.galrebex.car.assets.network

/**
 * One base URL per backend; any environment other than Prod uses QA.
 */
internal enum class GraphQLServer(internal val baseUrl: String) {
    QA(
        "https://qagraph.vehicles.example"
    ),
    PROD(
        "https://graph.vehicles.example"
    )
}
