/*
 * Builds a RecentLocationPickerOrchestrator from its collaborators through an extension on the
 * orchestrator's companion object. Callers get back only the interface, while the concrete
 * RecentLocationPickerViewOrchestratorImpl stays internal. The function only forwards arguments,
 * so the orchestrator's behavior is set entirely by the implementation and the objects passed in.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.domain.tspchargetimer.usecase.DeleteTspRecentLocationUseCase
import se.evtanor.vcc.domain.tspchargetimer.usecase.GetNewTspChargingLocationsUseCase

internal fun RecentLocationPickerOrchestrator.Companion.create(
    presentable: RecentLocationPickerContract.RecentLocationPickerActions,
    recentLocationID: String?,
    getNewTspChargingLocationsUseCase: GetNewTspChargingLocationsUseCase,
    deleteTspRecentLocationUseCase: DeleteTspRecentLocationUseCase,
    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
    navigation: RecentLocationNavigation,
    analytics: RecentLocationScreen,
    viewCoroutineScope: CoroutineScope,
    sourceName: RecentLocationsScenario
): RecentLocationPickerOrchestrator {
    // Arguments are passed by name, so their order here does not have to match this function's
    // parameter order.
    return RecentLocationPickerViewOrchestratorImpl(
        presentable = presentable,
        recentLocationID = recentLocationID,
        navigation = navigation,
        analytics = analytics,
        getNewTspChargingLocationsUseCase = getNewTspChargingLocationsUseCase,
        deleteTspRecentLocationUseCase = deleteTspRecentLocationUseCase,
        showRemoteControlFeedbackUseCase = showRemoteControlFeedbackUseCase,
        dismissRemoteControlFeedbackUseCase = dismissRemoteControlFeedbackUseCase,
        viewCoroutineScope = viewCoroutineScope,
        sourceName = sourceName
    )
}
