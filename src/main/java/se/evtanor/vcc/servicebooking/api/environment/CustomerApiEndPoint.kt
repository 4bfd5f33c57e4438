/*
 * Lists base urls of the customer API per region and stage, plus a mock server; the getter
 * re-reads the override property on each access, so overrides apply without rebuilding anything.
 */
package se.evtanor.vcc.servicebooking.api.environment

/**
 * The constructor value serves only as the default returned by url.
 */
enum class CustomerApiEndPoint(
    url: String
) {
    EU_DEV("https://eu-dev.service-api.example"),
    EU_STAGING("https://eu-staging.service-api.example"),
    EU_PROD("https://eu-prod.service-api.example"),

    US_DEV("https://us-dev.service-api.example"),
    US_STAGING("https://us-staging.service-api.example"),
    US_PROD("https://us-prod.service-api.example"),

    GLOBAL_DEV("https://dev.service-api.example"),
    GLOBAL_STAGING("https://staging.service-api.example"),
    GLOBAL_PROD("https://service-api.example"),

    POSTMAN("https://00000000-0000-0000-0000-000000000000.mock.pstmn.io");

    /** A setting (system property "serviceapi.<NAME>.baseUrl") replaces the entry's base url. */
    val url: String = url
        get() = System.getProperty("serviceapi.$name.baseUrl", field)
}
