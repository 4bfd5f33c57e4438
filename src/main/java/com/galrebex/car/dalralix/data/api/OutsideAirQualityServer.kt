package com.galrebex.car.dalralix.data.api

/**
 * Any environment other than Prod resolves to QA in getOutsideAirQualityBaseUrl.
 */
enum class OutsideAirQualityServer(internal val baseUrl: String) {

    PROD("https://air-quality.prod.example"),
    QA("https://air-quality.qa.example")
}
