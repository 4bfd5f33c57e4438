/*
 * Holds a support flag, a State and a StateTransition as one immutable value.
 */
package app.device

import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.StateTransition

data class RemoteEngine(
    val isRemoteEngineSupported: Boolean,
    val state: State,
    val stateTransition: StateTransition
)
