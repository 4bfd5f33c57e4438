/*
 * Records remote engine support and state, defaulting to unsupported, UNKNOWN and IDLE.
 */
package app.charging

import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.StateTransition

data class RemoteEngineModel(
    var isSupported: Boolean = false,
    var state: State = State.UNKNOWN,
    var stateTransition: StateTransition = StateTransition.IDLE
)
