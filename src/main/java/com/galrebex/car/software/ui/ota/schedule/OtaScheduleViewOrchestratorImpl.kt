/*
 * Handles the schedule screen's user actions and lifecycle by pushing state into the presentable
 * and navigating. onStart starts collecting the install timer for the vehicle, which records
 * whether a timer has appeared. That flag then chooses between schedule and reschedule analytics
 * events. Setting a time first checks network availability, then calls the scheduling use case and
 * either navigates away or shows an error through the presentable.
 */
package com.galrebex.car.software.ui.ota.schedule

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.ota.schedule.ScheduleOtaInstallUseCase
import com.galrebex.car.software.ui.utils.OtaRequestsStatus
import flags.FlagProvider
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class OtaScheduleViewOrchestratorImpl(
    private val args: OtaScheduleView.Companion.OtaScheduleViewArguments,
    private val presentable: OtaScheduleContract.OtaScheduleActions,
    private val navigation: OtaScheduleNavigation,
    private val analytics: OtaScheduleAnalytics,
    private val scheduleOtaInstallation: ScheduleOtaInstallUseCase,
    private val getOtaInstallTimer: OtaInstallTimerProvider,
    private val networkAvailability: FlagProvider,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), OtaScheduleViewOrchestrator {

    /**
     * Set to true on the first non-null timer and never reset, so a later null emission still
     * counts as a reschedule.
     */
    private var hasInstallTimer: Boolean = false

    override fun onInstallNowClicked() {
        navigation.navigateToInstallNow(args.vin, args.softwareId)
    }

    override fun onScheduleTimeChanged(selectedTime: ZonedDateTime) {
        presentable.setSelectedTime(selectedTime)
    }

    override fun onBackButtonClicked() {
        onBackPressed()
    }

    override fun onCloseButtonClicked() {
        navigation.navigateToEntrypoint()
    }

    /**
     * Only the first value of the network flag is read. While the request runs settingSchedule is
     * true, and it is reset only on failure, since success navigates away.
     */
    override fun onSetTimeButtonClicked(scheduleTime: ZonedDateTime) {
        launchUnit {
            if (networkAvailability.observeFlag().first()) {
                sendScheduleTime(scheduleTime)
                presentable.setSettingSchedule(true)

                scheduleOtaInstallation
                    .scheduleInstall(args.vin, args.softwareId, scheduleTime)
                    .onSuccess {
                        // Returns to the entrypoint before opening the success screen for the
                        // vehicle.
                        navigation.navigateToEntrypoint()
                        navigation.navigateToInstallScheduleSuccess(args.vin)
                    }
                    .onFailure {
                        analytics.logSetTimeFailure(it)
                        // Use error case to show error text
                        presentable.setSettingSchedule(false)
                        presentable.setRequestsStatus(OtaRequestsStatus.ERROR)
                    }
            } else {
                presentable.setRequestsStatus(OtaRequestsStatus.NO_INTERNET)
            }
        }
    }

    override fun onDismissSchedulingFeedback() {
        presentable.setRequestsStatus(OtaRequestsStatus.NONE)
    }

    /**
     * Clears any feedback text when the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        presentable.setRequestsStatus(OtaRequestsStatus.NONE)
    }

    override fun onStart() {
        super.onStart()
        presentOtaInstallTimer()
    }

    /**
     * Each emission logs a schedule choice. The flag is set before logging, so the first non-null
     * timer is already reported as a reschedule.
     */
    fun presentOtaInstallTimer() {
        launchUnit {
            getOtaInstallTimer.observeTimer(args.vin).collect { otaInstallTimer ->
                if (otaInstallTimer != null) {
                    hasInstallTimer = true
                    reportScheduleChoice()
                    presentable.setInstallTimer(otaInstallTimer)
                } else {
                    reportScheduleChoice()
                }
            }
        }
    }

    private fun reportScheduleChoice() {
        if (hasInstallTimer) {
            analytics.logRescheduleUpdate()
        } else {
            analytics.logScheduleInstallation()
        }
    }

    private fun sendScheduleTime(scheduleTime: ZonedDateTime) {
        // Drops the zone, so analytics receives only the local date and time.
        val time = scheduleTime.toLocalDateTime()
        if (hasInstallTimer) {
            analytics.logTapSetNewTime(time)
        } else {
            analytics.logTapSetTime(time)
        }
    }
}
