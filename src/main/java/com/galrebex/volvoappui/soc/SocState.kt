package com.galrebex.volvoappui.soc

/**
 * Represents the different states of an SOC meter
 * @property Idle Idle state. The meter is default and not in use.
 * @property Scheduled Scheduled mode. The meter is scheduled to perform charging.
 * @property Transferring Transfer mode. The meter is transfering power.
 * @property Charging Charging mode. The meter is charging the battery.
 * @property ChargingDone Charging finished mode. The meter is done charging.
 * @property Interrupted Charging interrupted mode. The meter has detected a interrutpion in charging.
 * @property Fuel Refueling mode. The meter is showing gas state.
 */
enum class SocState {
    /**
     * Declaration order, not the order in the doc above, sets ordinals: Charging is ordinal 0 and
     * values()[0], and Idle is ordinal 2.
     */
    Charging,
    ChargingDone,
    Idle,
    Scheduled,
    Transferring,
    Interrupted,
    Fuel
}
