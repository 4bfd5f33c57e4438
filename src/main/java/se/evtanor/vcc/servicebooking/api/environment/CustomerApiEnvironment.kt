/*
 * Names the three deployment stages: development, staging and production.
 */
package se.evtanor.vcc.servicebooking.api.environment

enum class CustomerApiEnvironment {
    DEVELOPMENT,
    STAGING,
    PRODUCTION
}
