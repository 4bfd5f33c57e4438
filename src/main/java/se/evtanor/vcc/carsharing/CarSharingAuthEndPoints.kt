/*
 * Maps each region and stage pairing to a URL under the carsharingauth path, each ending in a
 * slash.
 */
package se.evtanor.vcc.carsharing

enum class CarSharingAuthEndPoints(val url: String) {
    EU_STAGING("https://eu-staging.example/carsharingauth/"),
    EU_PRODUCTION("https://eu-production.example/carsharingauth/"),
    CN_STAGING("https://cn-staging.example/carsharingauth/"),
    CN_PRODUCTION("https://cn-production.example/carsharingauth/"),
}
