/*
 * Drives a location setup screen by turning view callbacks into analytics events, calls to two
 * suspend save functions, and state updates pushed to `presentable`. Both save paths read
 * coordinates from `presentable.tariff` and the address from `presentable`, raise a progress flag
 * before the call and lower it when the result arrives, then either show the returned values or
 * report a failed SetTormeVikLocation action through the feedback use case. Work runs in
 * coroutines started with `launchUnit` from `BaseViewOrchestrator` on the view scope. Navigation
 * either closes the screen or opens search with a callback that writes the picked values back, and
 * the click handlers at the end forward to the screen methods.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import app.insights.SmartEvteRel
import app.insights.TormeVikSetting
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.NoDeliveryAreaException
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TormeVikLocationViewOrchestratorImpl(
    private val presentable: TormeVikLocationContract.LocationViewActions,
    private val navigation: TormeVikLocationNavigation,
    val analytics: TormeVikLocationAnalytics,
    private val vin: String,
    private val ukEligibility: Boolean,
    private val setTormeVikUseCase: suspend (
        String, Boolean, String, Int, Double, Double, String, ElectricityContractType,
    ) -> Result<TormeVikSetting>,
    private val getRemoteControlFeedbackUseCase: ObserveVehicleActionsUseCase,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    private val dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
    private val setTormeVikLocationUKUseCase: suspend (String, Double, Double, String, Optimizer) -> Result<SmartEvteRel>,
    viewCoroutineScope: CoroutineScope,
) : TormeVikLocationView, BaseViewOrchestrator(navigation, viewCoroutineScope) {
    /**
     * Read fresh on each access: true while the observed vehicle-action state holds a value.
     */
    val hasRemoteControlFeedback
        get() = getRemoteControlFeedbackUseCase().value != null

    override fun showProgress() {
        analytics.trackSearchOpened()
        presentable.setRequestInProgress(true)

        launchUnit {
            val lat = presentable.tariff?.latitude
            val long = presentable.tariff?.longitude
            val address = presentable.address

            // Without both coordinates the flag is cleared and a failure is shown with no use-case
            // call, so the spinner does not stay on.
            if (lat == null || long == null) {
                presentable.setRequestInProgress(false)
                showSetLocationFailure()
                return@launchUnit
            }
            // This path always passes Optimizer.OVO as the optimizer.
            setTormeVikLocationUKUseCase(
                vin,
                lat,
                long,
                address,
                Optimizer.OVO,
            )
                .onSuccess {
                    // Only the first departure time is shown, and an empty list gives empty search
                    // text.
                    val departureTime = it.departureTimes.firstOrNull()
                    presentable.setSearchText(departureTime?.departureTime ?: "")
                    presentable.setSmoc(it.minimumSoC)
                    presentable.setRequestInProgress(false)
                    presentable.clearLocation()
                }.onFailure { throwable ->
                    analytics.trackUkSaveLocationFailed(throwable)
                    presentable.setRequestInProgress(false)
                    showSetLocationFailure()
                }
        }
    }

    override fun showError() {
        // Clears both the text and the location that the search callback in updateSummary fills
        // in.
        presentable.setBenefit("")
        presentable.setLocation(null)
    }

    override fun dismissDialog() {
        analytics.trackRetryTapped()
        // Re-runs the whole save, which does nothing when no tariff is set.
        setTormeVik()
    }

    override fun showEmptyState() {
        analytics.trackSetupFailed()
    }

    override fun refresh() {
        analytics.trackCloseScreen(ukEligibility)
        navigation.close()
    }

    override fun navigateBack() {
        analytics.trackSetupSuccess()
    }

    override fun showLocationPrompt() {
        presentable.clearSearch()
        presentable.setSaveInProgress(false)
    }

    override fun setTormeVikEnabled(enabled: Boolean) {
        if (enabled) {
            analytics.trackYesHourlyContractTapped()
        } else {
            analytics.trackNoHourlyContractTapped()
        }

        presentable.setTermsAccepted(enabled)
        // Each answer to the contract question triggers a save straight away.
        setTormeVik()
    }

    override fun showSearchResults() {
        analytics.trackContinueTapped()

        // An open feedback message is dismissed before the search is shown.
        if (hasRemoteControlFeedback) {
            dismissRemoteControlFeedback()
        }
        presentable.showSearch()
    }

    override fun updateSummary() {
        analytics.trackSearchBarTapped()
        navigation.openLegacySearch(
            ukEligibility,
        ) { address, mapLocation ->
            mapLocation?.let {
                presentable.setLocation(it)
            }
            address?.let {
                presentable.setBenefit(it)
            }
        }
    }

    override fun showConfirmation() {
        analytics.trackDoneTapped()
        navigation.close()
    }

    override fun onStart() {
        // The base start runs first, and managed charging is switched on only for UK-eligible
        // setups.
        super.onStart()

        if (ukEligibility) presentable.setManagedCharging(true)
        analytics.trackScreenShown()
    }

    fun setTormeVik() {
        // Nothing is launched while no tariff is set; a null service provider is sent as an empty
        // string and a null contract type as FIXED_PRICE.
        presentable.tariff?.let { tariff ->
            launchUnit {
                presentable.setSaveInProgress(true)
                presentable.setUkEligible(true)
                setTormeVikUseCase(
                    vin,
                    true,
                    presentable.serviceProvider.orEmpty(),
                    presentable.stateOfCharge,
                    tariff.latitude,
                    tariff.longitude,
                    presentable.address,
                    presentable.contractType ?: ElectricityContractType.FIXED_PRICE,
                ).onSuccess {
                    presentable.setSearchText(it.timeToBeReady)
                    presentable.setSmoc(it.minimumSoCInPercent)
                    presentable.setSaveInProgress(false)
                    // UK eligibility is set true at the start and false on both outcomes,
                    // mirroring the save flag.
                    presentable.setUkEligible(false)
                    presentable.setConfirmEnabled(false)
                    presentable.clearSearch()
                    presentable.clearLocation()
                }.onFailure { throwable ->
                    presentable.setSaveInProgress(false)
                    presentable.setUkEligible(false)
                    presentable.clearSearch()
                    // With no delivery area the error is logged, then the code waits 300 ms before
                    // showing the failure; a cancelled call does nothing further; any other error
                    // re-enables confirm.
                    when (throwable) {
                        is NoDeliveryAreaException -> {
                            analytics.trackSetupSaveLocationFailed(throwable)
                            delay(SNACKBAR_DISMISS_DELAY)
                            showSetLocationFailure()
                        }

                        is CancellationException -> Unit

                        else -> {
                            presentable.setConfirmEnabled(true)
                        }
                    }
                }
            }
        }
    }

    private fun dismissRemoteControlFeedback() {
        dismissRemoteControlFeedbackUseCase()
    }

    /**
     * Shared by both save paths; it always sends UnknownError, whatever the cause.
     */
    private fun showSetLocationFailure() {
        showRemoteControlFeedbackUseCase.send(
            VehicleAction(
                type = VehicleActionType.SetTormeVikLocation,
                status = VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError),
            ),
        )
    }

    // The views' commands, onto the screen's jobs above.
    override fun onConfirmLocationClicked() = showProgress()

    override fun onNextButtonClicked() = showSearchResults()

    override fun onBottomSheetDismissed() = showLocationPrompt()

    override fun onCloseClicked() = refresh()

    override fun onRetryButtonClicked() = dismissDialog()

    companion object {
        // Milliseconds waited before the failure feedback in the no-delivery-area branch.
        private const val SNACKBAR_DISMISS_DELAY = 300L
    }
}
