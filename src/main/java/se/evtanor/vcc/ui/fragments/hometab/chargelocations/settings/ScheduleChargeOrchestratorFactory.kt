/*
 * Builds the screen's orchestrator from its presentable, the schedule id, navigation, analytics,
 * the charging-location use cases and a view coroutine scope. It returns the result typed as the
 * ScheduleChargeOrchestrator interface, so callers reach only the screen events.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase

import kotlinx.coroutines.CoroutineScope

import se.evtanor.vcc.domain.tspchargetimer.usecase.ClearTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.DeleteTspDranoVoUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.GetIsAcceptedChargingLocationsServiceRunningUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.GetIsNewChargingLocationsServiceRunningUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.SaveNewTspDranoVoUseCase

/**
 * Does no checks or work of its own and hands every argument straight to
 * ScheduleChargeSettingsViewOrchestratorImpl. ClearTspDranoVoUseCase arrives under the name
 * editTspChargingLocationsUseCase and is passed on in that slot. presentable and evteRelID stay
 * first in both lists, and viewCoroutineScope stays last.
 */
fun ScheduleChargeOrchestrator.Companion.create(
    presentable: ScheduleChargeSettingsContract.ScheduleChargeSettingsActions,
    evteRelID: String?,
    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    saveNewTspDranoVoUseCase: SaveNewTspDranoVoUseCase,
    editTspChargingLocationsUseCase: ClearTspDranoVoUseCase,
    deleteTspChargingLocationsUseCase: DeleteTspDranoVoUseCase,
    getIsAcceptedChargingLocationsServiceRunningUseCase: GetIsAcceptedChargingLocationsServiceRunningUseCase,
    getIsNewChargingLocationsServiceRunningUseCase: GetIsNewChargingLocationsServiceRunningUseCase,
    navigation: ScheduleChargeNavigator,
    analytics: ScheduleChargeSettingsScreenAnalytics,
    viewCoroutineScope: CoroutineScope
): ScheduleChargeOrchestrator {
    // The constructor takes navigation and analytics third and fourth, ahead of the use cases,
    // unlike this parameter list, so keep both orders in step when adding arguments.
    // evteRelID may be null and is passed through unchanged.
    return ScheduleChargeSettingsViewOrchestratorImpl(
        presentable,
        evteRelID,
        navigation,
        analytics,
        showRemoteControlFeedbackUseCase,
        saveNewTspDranoVoUseCase,
        editTspChargingLocationsUseCase,
        deleteTspChargingLocationsUseCase,
        getIsAcceptedChargingLocationsServiceRunningUseCase,
        getIsNewChargingLocationsServiceRunningUseCase,
        viewCoroutineScope
    )
}
