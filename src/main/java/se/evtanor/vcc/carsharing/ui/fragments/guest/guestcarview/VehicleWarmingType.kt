/*
 * Lists the vehicle warming choices: none, climate or heater.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

enum class VehicleWarmingType {
    None, Climate, Heater
}
