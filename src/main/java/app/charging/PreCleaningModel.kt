/*
 * Gathers pre-cleaning data in one data class: inside and outside concentration readings, cycle
 * timing, progress, and the current state, status and transition. All properties have defaults, so
 * an empty instance is unsupported, not in progress and UNKNOWN.
 */
package app.charging

import com.galrebex.vocmosdk.api.entities.Concentration
import se.evtanor.vcc.common.model.vehicle.PreCleaningStatus
import se.evtanor.vcc.vehicle.datastorage.PreCleaningState
import se.evtanor.vcc.vehicle.datastorage.StateTransition
import java.util.Date

data class PreCleaningModel(
    var isSupported: Boolean = false,
    var insidePM25: Concentration? = null,
    var insideAQI: Concentration? = null,
    val outsidePM25: Concentration? = null,
    val outsideAQI: Concentration? = null,
    var lastCycleCompleted: Date? = null,
    var lastCycleCompletedValid: Boolean = false,
    var startCleaning: Date? = null,
    var inProgress: Boolean = false,
    var timeRemaining: Int? = null,
    var state: PreCleaningState = PreCleaningState.UNKNOWN,
    var status: PreCleaningStatus = PreCleaningStatus.Unknown,
    var stateTransition: StateTransition = StateTransition.IDLE
)
