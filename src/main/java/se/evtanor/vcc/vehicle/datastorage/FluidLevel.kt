/*
 * Fluid levels from VERY_LOW to VERY_HIGH, plus UNSUPPORTED and UNKNOWN.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class FluidLevel  {

    UNSUPPORTED,
    UNKNOWN,
    VERY_LOW,
    LOW,
    NORMAL,
    HIGH,
    VERY_HIGH,

    ;

    companion object
}
