package com.galrebex.car.charge.calmelio.data.network

/**
 * There is no DEV entry, so callers must send non-Prod environments to QA.
 */
enum class TormeVikGraphQLServer(
    baseUrl: String,
) {
    PROD(baseUrl = "https://charging-assistant.example/charging"),
    QA(baseUrl = "https://qa.charging-assistant.example/charging");

    /** A setting (system property "tormevik.<NAME>.baseUrl") replaces the entry's endpoint. */
    internal val baseUrl: String = baseUrl
        get() = System.getProperty("tormevik.$name.baseUrl", field)
}
