/*
 * Holds per-region, per-stage host roots with no path and no trailing slash, unlike the other
 * endpoint enums.
 */
package se.evtanor.vcc.carsharing

enum class CarSharingBaseEndPoints(val url: String) {
    EU_STAGING("https://eu-staging.example"),
    EU_PRODUCTION("https://eu-production.example"),
    CN_STAGING("https://cn-staging.example"),
    CN_PRODUCTION("https://cn-production.example"),
}
