/*
 * Maps the same four region and stage pairings to URLs under the carsharing path, each with a
 * trailing slash.
 */
package se.evtanor.vcc.carsharing

enum class CarSharingEndPoints(val url: String) {
    EU_STAGING("https://eu-staging.example/carsharing/"),
    EU_PRODUCTION("https://eu-production.example/carsharing/"),
    CN_STAGING("https://cn-staging.example/carsharing/"),
    CN_PRODUCTION("https://cn-production.example/carsharing/"),
}
