package com.galrebex.car.charge.calmelio.data.network

/**
 * Each entry holds the GraphQL endpoint that getBffTormeVikGraphQLBaseUrl picks for one
 * environment.
 */
enum class BffTormeVikGraphQLServer(
    baseUrl: String,
) {
    PROD(
        baseUrl = "https://energy-gateway.prod.example/energy-management-gateway/graphql",
    ),
    QA(
        baseUrl = "https://energy-gateway.qa.example/energy-management-gateway/graphql",
    ),
    DEV(
        baseUrl = "https://energy-gateway.dev.example/energy-management-gateway/graphql",
    );

    /** A setting (system property "tormevikBff.<NAME>.baseUrl") replaces the entry's endpoint. */
    internal val baseUrl: String = baseUrl
        get() = System.getProperty("tormevikBff.$name.baseUrl", field)
}
