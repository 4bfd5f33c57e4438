/*
 * Drives an OTA cancel-install screen by turning view events into analytics calls, presentable
 * updates and navigation. onStart launches two flow collections through launchUnit: one delivers
 * software info and one delivers the install timer. Each emission updates shared fields,
 * otaSoftwareId and hasInstallTimer, which the click handlers read later. Navigation and cancel
 * requests therefore use whatever software id arrived last. Closing the screen shows a reminder
 * once before a later close actually leaves the screen.
 */
package com.galrebex.car.software.ui.calneto

import otainfo.GetOtaSwInfoStateFlow
import otainfo.OtaSwInfo
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.ConnectivityChecker
import com.galrebex.car.software.domain.ota.schedule.InstallOtaUseCase
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.ota.schedule.ScheduledAction
import com.galrebex.car.software.ui.utils.OtaRequestsStatus
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.ota.OtaStatusSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CarCalneToViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: CarCalneToPresentable,
    private val navigation: CarCalneToNavigation,
    private val analytics: CarCalneToAnalytics,
    private val getOtaInstallTimer: OtaInstallTimerProvider,
    private val saveOtaReminderShown: ScheduledAction,
    private val getIsOtaReminderShown: ConnectivityChecker,
    private val getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    private val cancelOtaInstallation: InstallOtaUseCase,
    private val getOtaSoftwareStatusUseCase: OtaStatusSource,
    viewCoroutineScope: CoroutineScope,
) : CarCalneToViewOrchestrator,
    BaseViewOrchestrator(navigation, viewCoroutineScope) {
    /**
     * Replaced on each non-null OtaSwInfo emission. It keeps its initial value until the first one
     * arrives, and handlers invoked before then pass that value unchanged.
     */
    private var otaSoftwareId: String = ""

    // True while an install timer is being presented
    private var hasInstallTimer: Boolean = false

    override fun onScreenOpened() {
        analytics.trackCancelDialogOpened()
        presentable.setCancelDialogVisible(true)
    }

    override fun onReminderDismissed() {
        presentable.setReminderDialogVisible(false)
        navigation.close()
    }

    override fun onPrimaryActionClicked() {
        // The flag reflects the latest timer emission and is false before any emission. With no
        // timer the click is tracked as a schedule; with a timer it is tracked as a reschedule.
        // Both paths then open the same schedule screen.
        if (hasInstallTimer) {
            analytics.trackRescheduleClicked()
        } else {
            analytics.trackScheduleClicked()
        }

        navigation.openInstallSchedule(vin, otaSoftwareId)
    }

    override fun onDetailsClicked() {
        analytics.trackDetailsClicked()
        navigation.openDetails(vin, otaSoftwareId)
    }

    override fun onCloseButtonClicked() {
        launchUnit {
            // On the first close the reminder is shown and its flag is saved, so a later close
            // closes the screen directly. Dismissing the reminder also closes the screen, through
            // onReminderDismissed.
            if (getIsOtaReminderShown()) {
                navigation.close()
            } else {
                presentable.setReminderDialogVisible(true)
                saveOtaReminderShown()
            }
        }
    }

    override fun onConfirmCancelClicked() {
        launchUnit {
            analytics.trackCancelConfirmed()
            // The returned result selects the status: success maps to SUCCESS and failure maps to
            // ERROR, with the error passed to analytics.
            cancelOtaInstallation(vin, otaSoftwareId)
                .onSuccess {
                    analytics.trackCancelSucceeded()
                    presentable.showRequestStatus(OtaRequestsStatus.SUCCESS)
                }.onFailure { error ->
                    analytics.trackCancelFailed(error)
                    presentable.showRequestStatus(OtaRequestsStatus.ERROR)
                }

            // Runs only after the request completes, whichever branch ran, so the dialog stays
            // visible while the cancel is pending.
            presentable.setCancelDialogVisible(false)
        }
    }

    override fun onDismiss() {
        navigation.close()
    }

    override fun resetStatus() {
        presentable.showRequestStatus(OtaRequestsStatus.NONE)
    }

    override fun onInstallTimerHidden() {
        analytics.trackCancelDialogClosed()
        presentable.setCancelDialogVisible(false)
    }

    private fun navigateToHome() {
        navigation.openHome()
    }

    private inner class OtaSwInfoCollector :
        FlowCollector<OtaSwInfo?> {
        override suspend fun emit(value: OtaSwInfo?) {
            handleSwInfo(value)
        }

        private fun handleSwInfo(swInfo: OtaSwInfo?) {
            if (swInfo != null) {
                otaSoftwareId = swInfo.softwareId
                presentable.showSoftwareInfo(swInfo)
                // A fresh status observation for the same vin is passed on every non-null info
                // emission, not just the first.
                presentable.showSoftwareStatus(getOtaSoftwareStatusUseCase.observeSoftwareStatus(vin))
            } else {
                // A null emission means there is no software info to present, so the screen leaves
                // for home instead of showing empty content.
                navigateToHome()
            }
        }
    }

    private fun presentOtaSwInfo() {
        launchUnit {
            getOtaSwInfoStateFlow
                .invoke(vin)
                .collect(
                    OtaSwInfoCollector(),
                )
        }
    }

    private inner class OtaInstallTimerCollector : FlowCollector<OtaInstallTimer?> {
        override suspend fun emit(value: OtaInstallTimer?) {
            handleInstallTimer(value)
        }

        private fun handleInstallTimer(installTimer: OtaInstallTimer?) {
            presentable.showInstallTimer(installTimer)
            // The flag is set after the presentable is updated, and the analytics report below
            // reads it. Later primary-action clicks read it too.
            hasInstallTimer = (installTimer != null)
            reportTimerVisibility()
        }
    }

    private fun presentOtaInstallTimer() {
        launchUnit {
            getOtaInstallTimer
                .observeTimer(vin)
                .collect(OtaInstallTimerCollector())
        }
    }

    private fun reportTimerVisibility() {
        if (hasInstallTimer) {
            analytics.trackInstallTimerShown()
        } else {
            analytics.trackInstallTimerMissing()
        }
    }

    override fun onSoftwareInfoClicked() {
        analytics.trackSoftwareInfoClicked()
        navigation.openSoftwareInfo(vin)
    }

    override fun onPause() {
        super.onPause()
        // Clears any SUCCESS or ERROR status when the screen pauses. A result is therefore not
        // shown again on return.
        presentable.showRequestStatus(OtaRequestsStatus.NONE)
    }

    override fun onStart() {
        super.onStart()
        // Starts both collections on each onStart, so the screen state is rebuilt from the flows
        // every time it starts.
        presentOtaSwInfo()
        presentOtaInstallTimer()
    }
}
