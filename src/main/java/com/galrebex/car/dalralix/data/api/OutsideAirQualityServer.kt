package com.galrebex.car.dalralix.data.api

/**
 * Any environment other than Prod resolves to QA in getOutsideAirQualityBaseUrl.
 */
enum class OutsideAirQualityServer(baseUrl: String) {

    PROD("https://air-quality.prod.example"),
    QA("https://air-quality.qa.example");

    /** A setting (system property "airquality.<NAME>.baseUrl") replaces the entry's base URL. */
    internal val baseUrl: String = baseUrl
        get() = System.getProperty("airquality.$name.baseUrl", field)
}
