/*
 * Drives the minimum charge level screen. It loads the passed settings into the presentable, turns
 * slider moves into whole-number values, and saves the selection through setMinimumSocUkUseCase. A
 * save marks the presentable in progress, clears any shown vehicle feedback and waits. It then
 * either navigates onward with the value the service returned, or logs the error and posts a
 * failed vehicle action. Cancel dismisses the feedback and closes the screen, and analytics record
 * screen views, save and cancel taps, and save errors.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc

import app.insights.SmartEvteRel
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MinimumSocSettingsViewOrchestratorImpl(
    private val presentable: MinimumSocSettingsContract.MinimumSocSettingsActions,
    private val navigation: MinimumSocSettingsNavigation,
    private val analytics: MinimumSocSettingsAnalytics,
    private val settingsData: MinimumSocSettingsData,
    private val setMinimumSocUkUseCase: suspend (vin: String, locationId: String, value: Int) -> Result<SmartEvteRel>,
    private val getRemoteControlFeedbackUseCase: ObserveVehicleActionsUseCase,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    MinimumSocSettingsView2 {

    private fun dismissFeedback() {
        // Unregisters only when the observed action flow currently holds an action; otherwise
        // there is nothing shown to dismiss.
        val vehicleAction = getRemoteControlFeedbackUseCase().value
        if (vehicleAction != null) {
            dismissRemoteControlFeedbackUseCase()
        }
    }

    private fun notifySaveFailed() {
        // Publishes a failed save action with an unknown error, so the shared vehicle feedback
        // shows the failure.
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.SaveTormeVikSoC,
                status = VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError),
            ),
        )
    }

    override fun showLoading() {
        presentable.loadSettings(settingsData)
    }

    override fun onSaveButtonClicked() {
        // The value sent to analytics is captured before the coroutine starts; the save itself
        // reads the selection again after the delay.
        analytics.trackSaveTap(presentable.getMinimumSoc().toString())
        presentable.setInProgress(true)
        launchUnit {
            // Dismiss any shown feedback, then wait briefly before saving
            dismissFeedback()
            // Pauses 400 ms between dismissing the feedback and calling the use case.
            delay(400)
            val result = setMinimumSocUkUseCase(
                settingsData.vin.value,
                presentable.minimumSocUnit,
                presentable.getMinimumSoc(),
            )
            result.onSuccess {
                presentable.setInProgress(false)
                // Navigates with minimumSoC from the service response rather than the locally
                // selected value.
                navigation.navigateWithMinimumSoc(it.minimumSoC)
            }
            result.onFailure {
                analytics.trackSaveError(it)
                // Progress is cleared on both outcomes, so the screen does not stay busy after a
                // failure.
                presentable.setInProgress(false)
                notifySaveFailed()
            }
        }
    }

    override fun showContent() {
        // Acts as cancel: it records the cancel tap, then clears the feedback before closing.
        analytics.trackCancelTap()
        dismissFeedback()
        navigation.close()
    }

    override fun setSliderValue(sliderValue: Float) {
        // toInt truncates toward zero, so 45.9 becomes 45.
        presentable.setMinimumSoc(sliderValue.toInt())
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }
}
