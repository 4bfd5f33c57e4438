/*
 * Drives the screen where a user picks a time to install an over-the-air software update for one
 * vehicle. On start it collects the software info flow and shows each emission. The first non-null
 * info starts a second collection of install status, which is shown on screen and keeps a flag
 * saying whether the update is downloaded or ready. That flag chooses which analytics events are
 * sent and which snackbar appears when scheduling fails. The set-time button checks the network,
 * schedules the install, then closes the screen and opens install status on success.
 */
package com.galrebex.car.software.ui.remoteinstall.schedule

import network.NetworkAvailability
import com.galrebex.car.climate.ui.snackbar.SnackbarEvent
import snackbar.SnackbarPresenter
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.GetOtaSoftwareInfoStateFlow
import com.galrebex.car.software.domain.ota.schedule.ScheduleOtaInstallationUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import otastatus.GetOtaSoftwareStatusUseCase
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus

class OtaScheduleViewOrchestratorImpl(
    private val vin: Vin,
    private val softwareId: String,
    private val presentable: CarSoftwareContract.ScheduleSelectPresentable,
    private val navigation: CarSoftwareInstallNavigation,
    private val analytics: CarSoftwareModalAnalytics,
    private val scheduleOtaInstallation: ScheduleOtaInstallationUseCase,
    private val getOtaSoftwareStatusUseCase: GetOtaSoftwareStatusUseCase,
    private val getOtaSwInfoStateFlow: GetOtaSoftwareInfoStateFlow,
    private val networkAvailability: NetworkAvailability,
    private val carSoftwareSnackbar: SnackbarPresenter,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
),
    ScheduleSelectOrchestrator {

    /**
     * Rewritten by every status emission; it stays false until the first status arrives, so
     * scheduling before then is tracked as a chosen time and a failure shows InstallFailed.
     */
    private var isReadyToInstall = false

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()

        presentOtaSwInfo()
    }

    override fun onBackClicked() {
        onBackPressed()
    }

    override fun onTimeSelected(selectedTime: ZonedDateTime) {
        presentable.showSelectedTime(selectedTime)
    }

    override fun onSetTimeButtonClicked(scheduleTime: ZonedDateTime) {
        launch {
            // first() reads only the current availability value; when offline, nothing is tracked
            // or scheduled and loading is never turned on.
            if (networkAvailability.isAvailable().first().not()) {
                carSoftwareSnackbar.show(SnackbarEvent.NoNetwork())
                return@launch
            }

            trackScheduleChoice(scheduleTime)
            presentable.setLoading(true)
            // On success the screen is closed before install status is opened; loading is reset
            // only on failure, since a success leaves this screen.
            scheduleOtaInstallation.schedule(vin, softwareId, scheduleTime)
                .onSuccess { navigation.close() }
                .onSuccess { navigation.navigateToInstallStatus(vin = vin) }
                .onFailure { exception ->
                    analytics.trackError(exception)
                    presentable.setLoading(false)
                    when {
                        isReadyToInstall -> carSoftwareSnackbar.show(SnackbarEvent.ScheduleFailed())
                        else -> carSoftwareSnackbar.show(SnackbarEvent.InstallFailed())
                    }
                }
        }
    }

    override fun onDetailsClicked() {
        navigation.navigateToSoftwareDetails(vin = vin, softwareId = softwareId)
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    private fun presentOtaSwInfo() {
        launch {
            // Local to this one collection, so at most one status collection starts per call; null
            // infos are still shown but never start it.
            var isStatusCollecting = false
            getOtaSwInfoStateFlow.execute(vin).collect { softwareInfo ->
                presentable.showOtaSwInfo(softwareInfo)
                if (softwareInfo != null && !isStatusCollecting) {
                    isStatusCollecting = true
                    presentOtaSwInfoState()
                }
            }
        }
    }

    private fun presentOtaSwInfoState() {
        launch {
            getOtaSoftwareStatusUseCase.execute(vin).collect { status ->
                isReadyToInstall = status is OtaSoftwareStatus.Downloaded || status is OtaSoftwareStatus.Ready

                // Runs on every status emission, so a repeated status sends the install-choice
                // event again.
                trackInstallChoice()

                presentable.showOtaSoftwareStatus(status)
            }
        }
    }

    private fun trackInstallChoice() {
        when {
            isReadyToInstall -> analytics.trackInstallNow()
            else -> analytics.trackInstallLater()
        }
    }

    private fun trackScheduleChoice(scheduleTime: ZonedDateTime) {
        when {
            isReadyToInstall -> analytics.trackScheduleWhenReady(scheduleTime.toLocalDateTime())
            else -> analytics.trackScheduleTime(scheduleTime.toLocalDateTime())
        }
    }
}
