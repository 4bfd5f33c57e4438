package com.galrebex.car.assets.network

/**
 * One base URL per backend; any environment other than Prod uses QA.
 */
internal enum class GraphQLServer(baseUrl: String) {
    QA(
        "https://qagraph.vehicles.example"
    ),
    PROD(
        "https://graph.vehicles.example"
    );

    /** A setting (system property "carimages.<NAME>.baseUrl") replaces the entry's base URL. */
    internal val baseUrl: String = baseUrl
        get() = System.getProperty("carimages.$name.baseUrl", field)
}
