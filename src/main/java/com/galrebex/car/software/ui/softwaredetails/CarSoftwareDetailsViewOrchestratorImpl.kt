/*
 * Drives the car software details screen for a single VIN. On start it subscribes to four streams:
 * car information, OTA software status, OTA software info and the OTA install timer. It pushes
 * each emitted value into the presentable. Each stream runs in its own coroutine, started through
 * launchUnit from the base orchestrator. Click handlers forward to the navigation object, and only
 * the available-software click is also recorded in analytics.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import app.ota.OtaStatusSource
import otainfo.GetOtaSwInfoStateFlow

internal class CarSoftwareDetailsViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: CarSoftwareDetailsContract.Presentable,
    private val navigation: SoftwareDetailsNavigation,
    private val analytics: CarSoftwareDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val getOtaInstallTimer: OtaInstallTimerProvider,
    private val getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    private val getOtaSoftwareStatusFlow: OtaStatusSource
) : BaseViewOrchestrator(navigation, viewCoroutineScope), CarSoftwareDetailsOrchestrator {

    override fun onAvailableSoftwareClick() {
        // The click is tracked before navigating; the release-notes click has no tracking.
        analytics.trackAvailableSoftwareClick()
        navigation.navigateToAvailableSoftware(vin = vin)
    }

    override fun onReleaseNotesClick() {
        navigation.navigateToReleaseNotes(vin)
    }

    override fun onStart() {
        // The base start runs first. Four separate launches follow because collect suspends until
        // its flow ends, so collecting the streams one after another in a single coroutine would
        // keep the later ones from starting.
        super.onStart()
        presentCarInformation()
        presentOtaSoftwareStatus()
        presentOtaSwInfo()
        presentOtaInstallTimer()
    }

    private fun presentCarInformation() {
        launchUnit {
            getCarInformationFlowUseCase.observeCarInformation(vin).filterNotNull()
                .collect { presentable.setCarInformation(it) }
        }
    }

    private fun presentOtaInstallTimer() {
        launchUnit {
            // Unlike the other three streams, timer values are forwarded without filterNotNull.
            getOtaInstallTimer.observeTimer(vin)
                .collect { presentable.setOtaScheduleTimer(it) }
        }
    }

    private fun presentOtaSwInfo() {
        launchUnit {
            getOtaSwInfoStateFlow(vin).filterNotNull()
                .collect { presentable.setOtaSoftwareInfo(it) }
        }
    }

    fun presentOtaSoftwareStatus() {
        launchUnit {
            getOtaSoftwareStatusFlow.observeSoftwareStatus(vin).filterNotNull()
                .collect { presentable.setOtaSoftwareStatus(it) }
        }
    }
}
