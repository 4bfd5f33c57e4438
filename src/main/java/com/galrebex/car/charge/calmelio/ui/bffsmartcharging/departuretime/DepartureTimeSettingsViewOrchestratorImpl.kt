/*
 * Drives the departure time settings screen: it reports analytics, saves the picked time, and then
 * either returns the result or shows failure feedback. A save marks the presentable as saving,
 * clears any shown feedback, waits briefly, and then calls the use case with the vin, the two ids
 * and the LocalTime from the presentable. Cancel and dismiss also clear any shown feedback.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.insights.SmartEvteRel
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus

internal class DepartureTimeSettingsViewOrchestratorImpl(
    private val presentable: DepartureTimeSettingsContract.DepartureTimeSettingsPresentable,
    private val navigation: DepartureTimeNavigator,
    private val analytics: DepartureTimeAnalytics,
    private val settingsData: DepartureTimeSettingsData,
    private val setDepartureTimeUKUseCase: suspend (
        vin: String,
        locationId: String,
        departureTimeId: String,
        localTime: LocalTime,
    ) -> Result<SmartEvteRel>,
    private val getRemoteControlFeedbackUseCase: ObserveVehicleActionsUseCase,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    DepartureTimeSettingsViewOrchestrator {

    /**
     * Only unregisters when the observed action state holds a value, so nothing is dismissed when
     * no feedback is shown.
     */
    private fun dismissFeedbackIfShown() {
        if (getRemoteControlFeedbackUseCase().value != null) {
            dismissRemoteControlFeedbackUseCase()
        }
    }

    private fun showSaveFailedFeedback() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.SaveTormeVikDepartureTime,
                status = VehicleActionStatus.Failed(
                    failureType = VehicleActionFailureType.UnknownError,
                ),
            ),
        )
    }

    /**
     * Dismisses any shown feedback and sets the picker to the settings the screen opened with.
     */
    override fun onDismissFeedback() {
        dismissFeedbackIfShown()
        presentable.updateSettings(settingsData)
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }

    override fun onSaveClicked() {
        analytics.trackSaveTap()
        // Marks the screen as saving before the coroutine starts; both outcome branches reset it
        // to false.
        presentable.setActivated(true)
        launchUnit {
            dismissFeedbackIfShown()
            // Waits 400 ms after clearing feedback before sending the request.
            delay(400L)
            // Argument order matters: presentable.departureTimeId is the location id and
            // presentable.departureTime is the departure time id, passed as locationId and
            // departureTimeId.
            setDepartureTimeUKUseCase(
                settingsData.vin.value,
                presentable.departureTimeId,
                presentable.departureTime,
                presentable.departureLocalTime,
            ).onSuccess { data ->
                presentable.setActivated(false)
                // Returns the first departure time in the response, or an empty string when the
                // list is empty.
                navigation.returnDepartureTime(data.departureTimes.firstOrNull()?.departureTime ?: "")
            }.onFailure { exception ->
                analytics.trackSaveError(exception)
                // Saving is cleared before the failure feedback is sent, and the picked time is
                // kept.
                presentable.setActivated(false)
                showSaveFailedFeedback()
            }
        }
    }

    override fun onCancelClicked() {
        analytics.trackCancelTap()
        // Clears any shown feedback before closing.
        dismissFeedbackIfShown()
        navigation.close()
    }

    companion object
}
