/*
 * Drives the success screen: on start it hands the VIN to the presentable and collects the install
 * timer for that VIN, logging analytics and presenting each non-null timer. The primary action
 * closes the screen, and showScheduledTime looks up car information to open a calendar entry.
 */
package com.galrebex.car.software.ui.ota.success

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.ota.schedule.OtaTimerStatus
import com.galrebex.car.software.ui.ota.success.OtaInstallScheduleSuccessContract.Presentable
import com.galrebex.car.software.ui.ota.success.OtaInstallScheduleSuccessView2 as OtaInstallScheduleSuccessViewOrchestrator
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

internal class OtaInstallScheduleSuccessViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: Presentable,
    private val navigation: OtaInstallScheduleSuccessViewNavigation,
    private val analytics: OtaInstallScheduleAnalytics,
    private val getOtaInstallTimer: OtaInstallTimerProvider,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), OtaInstallScheduleSuccessViewOrchestrator {

    override fun onStart() {
        super.onStart()
        // The VIN is set before collection starts, so the view has it even if no timer is ever
        // emitted.
        presentable.setVin(vin)
        presentOtaInstallTimers()
    }

    private fun presentOtaInstallTimers() {
        launch {
            getOtaInstallTimer.observeTimer(vin = vin).filterNotNull().collect { timer ->
                handleOtaInstallTimer(timer)
                presentable.presentTimer(timer)
            }
        }
    }

    private fun handleOtaInstallTimer(otaInstallTimer: OtaInstallTimer?) {
        val scheduledTime = otaInstallTimer?.scheduledTime

        // Only a timer with a scheduled time and SCHEDULED status counts as scheduled; a SCHEDULED
        // timer without a time, or any other status, logs install starting.
        if (scheduledTime != null && otaInstallTimer?.status == OtaTimerStatus.SCHEDULED) {
            analytics.showInstallScheduled(scheduledTime.toLocalDateTime())
        } else {
            analytics.showInstallStarting()
        }
    }

    override fun onPrimaryAction() {
        navigation.close()
    }

    override fun showScheduledTime(scheduledTimeInMillis: Long) {
        launch {
            // Takes only the first car information value; if the flow ends with none, no calendar
            // is opened.
            getCarInformationFlowUseCase.observeCarInformation(vin).firstOrNull()?.let {
                navigation.openCalendar(
                    scheduledTimeInMillis = scheduledTimeInMillis,
                    engineType = it.engineType,
                )
            }
        }
    }
}
