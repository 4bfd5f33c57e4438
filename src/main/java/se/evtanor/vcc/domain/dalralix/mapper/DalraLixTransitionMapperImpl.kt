/*
 * Maps a RemotePreCleaning record to a DalraLixTransition, preferring the explicit state
 * transition and falling back to the pre-cleaning state.
 */
package se.evtanor.vcc.domain.dalralix.mapper

import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import app.device.RemotePreCleaning
import se.evtanor.vcc.vehicle.datastorage.PreCleaningState
import se.evtanor.vcc.vehicle.datastorage.StateTransition

class DalraLixTransitionMapperImpl : TransitionMapper {
    override fun toTransition(remotePreCleaning: RemotePreCleaning): DalraLixTransition {
        return when (remotePreCleaning.stateTransition) {
            StateTransition.STARTING -> DalraLixTransition.STARTING
            StateTransition.STOPPING -> DalraLixTransition.STOPPING
            else -> {
                // This branch is reached when stateTransition is neither STARTING nor STOPPING. A
                // record with state STARTING still yields STARTING, and every other combination
                // yields IDLE.
                when (remotePreCleaning.state) {
                    PreCleaningState.STARTING -> DalraLixTransition.STARTING
                    else -> DalraLixTransition.IDLE
                }
            }
        }
    }
}
