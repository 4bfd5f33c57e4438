/*
 * Lists the Luxe base URLs for three stages crossed with three regions. Reading url first looks up
 * the JVM system property "valet.<NAME>.baseUrl" and falls back to the built-in address. Because
 * the getter runs on every read, a property set at runtime takes effect on the next access.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe

enum class LuxeEndPoint(url: String) {

    DEVELOPMENT_GLOBAL("https://development.api.valet.example"),
    DEVELOPMENT_USA("https://development-uswest2.api.valet.example"),
    DEVELOPMENT_EUROPE("https://development-euwest1.api.valet.example"),
    STAGING_GLOBAL("https://staging.api.valet.example"),
    STAGING_USA("https://staging-uswest2.api.valet.example"),
    STAGING_EUROPE("https://staging-euwest1.api.valet.example"),
    PRODUCTION_GLOBAL("https://api.valet.example"),
    PRODUCTION_USA("https://uswest2.api.valet.example"),
    PRODUCTION_EUROPE("https://euwest1.api.valet.example");

    /** A setting (system property "valet.<NAME>.baseUrl") replaces the entry's base url. */
    val url: String = url
        get() = System.getProperty("valet.$name.baseUrl", field)
}
