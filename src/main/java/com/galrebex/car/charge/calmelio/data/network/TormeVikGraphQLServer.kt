package com.galrebex.car.charge.calmelio.data.network

/**
 * There is no DEV entry, so callers must send non-Prod environments to QA.
 */
enum class TormeVikGraphQLServer(
    internal val baseUrl: String,
) {
    PROD(baseUrl = "https://charging-assistant.example/charging"),
    QA(baseUrl = "https://qa.charging-assistant.example/charging"),
}
