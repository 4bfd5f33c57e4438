/*
 * Groups pre-cleaning data into one value: a support flag, optional inside PM2.5 and AQI
 * concentrations, the last completed cycle time with its own validity flag, and the progress,
 * state, status and remaining-time fields.
 */
package app.device

import com.galrebex.vocmosdk.api.entities.Concentration
import se.evtanor.vcc.common.model.vehicle.PreCleaningStatus
import se.evtanor.vcc.vehicle.datastorage.PreCleaningState
import se.evtanor.vcc.vehicle.datastorage.StateTransition
import java.time.Instant

/**
 * startCleaning and stateTransition are var and take part in equals and hashCode, so changing them
 * on an instance held in a hash-based collection makes it unfindable.
 */
data class RemotePreCleaning(
    val isSupported: Boolean,
    val insidePM25: Concentration?,
    val insideAQI: Concentration?,
    val lastCycleCompleted: Instant?,
    val lastCycleCompletedValid: Boolean,
    var startCleaning: Instant?,
    val inProgress: Boolean,
    val state: PreCleaningState,
    val status: PreCleaningStatus,
    var stateTransition: StateTransition,
    val timeRemaining: Int?
) {
    /**
     * Prints the name RemotePreCleaning with fields in constructor order.
     */
    override fun toString(): String =
        "RemotePreCleaning(isSupported=$isSupported, insidePM25=$insidePM25, insideAQI=$insideAQI, " +
            "lastCycleCompleted=$lastCycleCompleted, lastCycleCompletedValid=$lastCycleCompletedValid, " +
            "startCleaning=$startCleaning, inProgress=$inProgress, state=$state, status=$status, " +
            "stateTransition=$stateTransition, timeRemaining=$timeRemaining)"
}
