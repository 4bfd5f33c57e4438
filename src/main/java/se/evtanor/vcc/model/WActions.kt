/*
 * Groups the remote car commands as one nested enum with no other members.
 */
package se.evtanor.vcc.model

class WActions {

    enum class ActionType {
        HONK_AND_FLASH,
        HONK,
        FLASH,
        LOCK_DOORS,
        START_HEATER,
        STOP_HEATER,
        START_PRECONDITIONING,
        STOP_PRECONDITIONING
    }


}
