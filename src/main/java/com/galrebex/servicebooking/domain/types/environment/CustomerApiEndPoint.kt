/*
 * Enumerates customer API base urls by region and stage, plus one mock-server entry.
 */
package com.galrebex.servicebooking.domain.types.environment

enum class CustomerApiEndPoint(url: String) {
    EU_DEV("https://customer-api.eu-dev.example"),
    EU_STAGING("https://customer-api.eu-staging.example"),
    EU_PROD("https://customer-api.eu-prod.example"),

    US_DEV("https://customer-api.us-dev.example"),
    US_STAGING("https://customer-api.us-staging.example"),
    US_PROD("https://customer-api.us-prod.example"),

    POSTMAN("https://00000000-0000-0000-0000-000000000000.mock.pstmn.io");

    /** A setting (system property "customerapi.<NAME>.baseUrl") replaces the entry's base url. */
    val url: String = url
        get() = System.getProperty("customerapi.$name.baseUrl", field)
}
