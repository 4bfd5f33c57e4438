package se.evtanor.vcc.servicebooking.api.source.luxe

/**
 * Base URLs for three stages times three regions; the GLOBAL entries carry no region in the host
 * name.
 */
enum class LuxeEndPoint(val url: String) {

    DEVELOPMENT_GLOBAL("https://development.api.valet.example"),
    DEVELOPMENT_USA("https://development-uswest2.api.valet.example"),
    DEVELOPMENT_EUROPE("https://development-euwest1.api.valet.example"),
    STAGING_GLOBAL("https://staging.api.valet.example"),
    STAGING_USA("https://staging-uswest2.api.valet.example"),
    STAGING_EUROPE("https://staging-euwest1.api.valet.example"),
    PRODUCTION_GLOBAL("https://api.valet.example"),
    PRODUCTION_USA("https://uswest2.api.valet.example"),
    PRODUCTION_EUROPE("https://euwest1.api.valet.example")

}
