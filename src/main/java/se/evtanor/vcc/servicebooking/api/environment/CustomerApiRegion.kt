/*
 * Names the three regions the endpoint list is grouped by.
 */
package se.evtanor.vcc.servicebooking.api.environment

enum class CustomerApiRegion {
    GLOBAL,
    USA,
    EUROPE
}
