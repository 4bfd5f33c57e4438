/*
 * Advances a small STARTING/STOPPING/IDLE state machine for purification start and stop requests.
 * An invocation error discards local state and reads the transition straight from the remote
 * running status. Otherwise a pending STARTING or STOPPING is held until the remote status
 * confirms it or any notification arrives. From IDLE, a new invocation transition is adopted as
 * is.
 */
package dalralix

import com.galrebex.car.dalralix.data.entity.DalraLixInvocationTransition
import com.galrebex.car.dalralix.domain.entity.DalraLixNotificationType
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import com.galrebex.car.dalralix.data.entity.RunningStatus.RUNNING_STATUS_OFF
import com.galrebex.car.dalralix.data.entity.RunningStatus.RUNNING_STATUS_ON
import com.galrebex.car.dalralix.data.entity.RunningStatus.RUNNING_STATUS_STARTING
import app.dalralix.error.DalraLixInvocationError
import bravenor.DalraLixRemoteData

class DalraLixTransitionResolverImpl : DalraLixTransitionResolver {
    override fun resolveTransition(
        remoteData: DalraLixRemoteData,
        prevTransition: DalraLixTransition,
        invocationTransition: DalraLixInvocationTransition,
        invocationTransitionError: DalraLixInvocationError?,
    ): DalraLixTransition =
        when {
            // Neither prevTransition nor invocationTransition is used here, so an erroring request
            // cannot leave a pending state behind.
            invocationTransitionError != null -> transitionFromRemote(remoteData)

            else -> when (prevTransition) {
                // ON confirms a start. While the status is OFF or STARTING, the start stays
                // pending until a non-NONE notification, e.g. INTERRUPT, ends it as IDLE.
                DalraLixTransition.STARTING -> {
                    when (remoteData.runningStatus) {
                        RUNNING_STATUS_ON -> DalraLixTransition.IDLE
                        RUNNING_STATUS_OFF,
                        RUNNING_STATUS_STARTING,
                        ->
                            when (remoteData.purificationNotification) {
                                DalraLixNotificationType.NONE -> prevTransition
                                else -> DalraLixTransition.IDLE
                            }
                    }
                }

                // Mirror of the start case: OFF confirms the stop, and ON or STARTING keep waiting
                // unless a notification arrives.
                DalraLixTransition.STOPPING -> {
                    when (remoteData.runningStatus) {
                        RUNNING_STATUS_ON,
                        RUNNING_STATUS_STARTING,
                        ->
                            when (remoteData.purificationNotification) {
                                DalraLixNotificationType.NONE -> prevTransition
                                else -> DalraLixTransition.IDLE
                            }

                        RUNNING_STATUS_OFF -> DalraLixTransition.IDLE
                    }
                }

                DalraLixTransition.IDLE -> {
                    when (invocationTransition) {
                        DalraLixInvocationTransition.IDLE -> transitionFromRemote(remoteData)
                        DalraLixInvocationTransition.STARTING -> DalraLixTransition.STARTING
                        DalraLixInvocationTransition.STOPPING -> DalraLixTransition.STOPPING
                    }
                }
            }
        }

    /**
     * Only a remote STARTING status maps to a pending transition; there is no remote counterpart
     * to STOPPING.
     */
    fun transitionFromRemote(remoteData: DalraLixRemoteData) =
        when (remoteData.runningStatus) {
            RUNNING_STATUS_ON,
            RUNNING_STATUS_OFF,
            -> DalraLixTransition.IDLE

            RUNNING_STATUS_STARTING -> DalraLixTransition.STARTING
        }
}
