/*
 * Runs the screen for a pending over-the-air software update on one vehicle. Clicks are logged to
 * analytics and then lead to navigation, dialog toggles or a cancel request. On start it collects
 * the software info flow, and after the first non-null info it also collects the status flow. Both
 * collectors update shared fields. The version string is reused by the learn-more, install and
 * cancel actions. The installing flag decides which analytics events fire.
 */
package com.galrebex.car.software.ui.remoteinstall.calneto

import com.galrebex.car.climate.ui.snackbar.SnackbarEvent
import snackbar.SnackbarPresenter
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.GetOtaSoftwareInfoStateFlow
import com.galrebex.car.software.domain.ota.schedule.CancelOtaInstallationUseCase
import com.galrebex.car.software.domain.ota.schedule.IsOtaReminderShownUseCase
import com.galrebex.car.software.domain.ota.schedule.SaveOtaReminderShownUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import otastatus.GetOtaSoftwareStatusUseCase
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus

class CarCalneToViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: CarCalneToAccessibility,
    private val navigation: CarCalneToNavigation,
    private val analytics: CarCalneToAnalytics,
    private val saveOtaReminderShown: SaveOtaReminderShownUseCase,
    private val getIsOtaReminderShown: IsOtaReminderShownUseCase,
    private val getOtaSwInfoStateFlow: GetOtaSoftwareInfoStateFlow,
    private val cancelOtaInstallation: CancelOtaInstallationUseCase,
    private val getOtaSoftwareStatusUseCase: GetOtaSoftwareStatusUseCase,
    private val carSoftwareSnackbar: SnackbarPresenter,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    CarCalneToViewOrchestrator {

    /**
     * Set only from non-null software info, so actions fired before the first info arrives pass
     * the initial value.
     */
    private var softwareInfo = ""

    /**
     * Reset on every status emission, and stays false until the first status arrives.
     */
    private var installing = false

    override fun onSoftwareDetailsClicked() {
        analytics.trackSoftwareDetailsClicked()
        navigation.navigateToSoftwareDetails(vin)
    }

    override fun onLearnMoreClicked() {
        analytics.trackLearnMoreClicked()
        navigation.navigateToLearnMore(vin, softwareInfo)
    }

    /**
     * Only the analytics event depends on the flag: Downloaded or Ready logs an install click, any
     * other status logs install-later. Navigation is the same in both cases.
     */
    override fun onInstallClicked() {
        if (installing) {
            analytics.trackInstallClicked()
        } else {
            analytics.trackInstallLaterClicked()
        }
        navigation.navigateToInstall(vin, softwareInfo)
    }

    override fun onBackPressed() {
        navigation.navigateBack()
    }

    override fun onCancelClicked() {
        analytics.trackCancelClicked()
        presentable.showCancelDialog(true)
    }

    override fun onDismissCancelDialog() {
        analytics.trackCancelDialogDismissed()
        presentable.showCancelDialog(false)
    }

    /**
     * The dialog is hidden after either outcome, and only once the cancel call has returned.
     */
    override fun onConfirmCancelClicked() {
        launch {
            analytics.trackCancelConfirmStarted()

            cancelOtaInstallation(vin, softwareInfo)
                .onSuccess {
                    analytics.trackCancelSucceeded()
                    carSoftwareSnackbar.show(SnackbarEvent.Confirmed())
                }
                .onFailure {
                    analytics.trackCancelFailed(it)
                    carSoftwareSnackbar.show(SnackbarEvent.Failed())
                }

            presentable.showCancelDialog(false)
        }
    }

    /**
     * On the first close the reminder is shown and recorded as shown. Any later close skips the
     * dialog and goes straight back.
     */
    override fun onCloseButtonClicked() {
        launch {
            if (getIsOtaReminderShown()) {
                navigation.navigateBack()
            } else {
                presentable.showReminderDialog(true)
                saveOtaReminderShown()
            }
        }
    }

    override fun onNotNowClicked() {
        presentable.showReminderDialog(false)
        navigation.navigateBack()
    }

    override fun onStart() {
        super.onStart()
        presentOtaSwInfo()
    }

    private fun presentOtaSwInfo() {
        launch {
            var statusStarted = false
            // A null info closes the screen but does not stop collection, so later emissions are
            // still handled.
            getOtaSwInfoStateFlow(vin = vin).collect { otaSwInfo ->
                if (otaSwInfo == null) {
                    navigateBack()
                } else {
                    // Stored before showing the info so that click handlers use the most recent
                    // version.
                    softwareInfo = otaSwInfo.softwareVersion()

                    presentable.showSwInfo(otaSwInfo)
                    // Status collection starts only after a non-null info has been shown. One
                    // collector is launched per info collection.
                    if (!statusStarted) {
                        statusStarted = true
                        presentOtaSoftwareStatus()
                    }
                }
            }
        }
    }

    private fun presentOtaSoftwareStatus() {
        launch {
            getOtaSoftwareStatusUseCase(vin = vin).collect {
                presentable.showStatus(it)
                // For example, a Downloaded or Ready status sets the flag to true, and any other
                // status such as one arriving after cancellation sets it to false.
                installing = it is OtaSoftwareStatus.Downloaded || it is OtaSoftwareStatus.Ready
                trackInstallState()
            }
        }
    }

    private fun trackInstallState() {
        if (installing) {
            analytics.trackInstallInProgress()
        } else {
            analytics.trackInstallIdle()
        }
    }

    /**
     * Calls close on the navigation, unlike onBackPressed, which uses navigateBack.
     */
    private fun navigateBack() = navigation.close()
}
