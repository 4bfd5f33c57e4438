/*
 * Lists the kinds of action a button can carry, with None meaning no action.
 */
package se.evtanor.vcc.plugins.voccomponentframework.model

enum class ButtonActionType {
    None,
    Charge_now,
    plan_trip,
    Categorize,
    remote_start,
    remote_stop,
    start_climate,
    stop_climate,
    Lock,
    Unlock,
    find_gas_stations,
    pre_cleaning_start,
    pre_cleaning_stop
}
