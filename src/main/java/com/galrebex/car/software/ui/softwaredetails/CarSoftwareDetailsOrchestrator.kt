/*
 * Declares the two actions of the software details screen and a newInstance factory on the
 * companion. The factory builds CarSoftwareDetailsViewOrchestratorImpl from the vin, presentable,
 * navigation, analytics, view scope and the car information, install timer, software info and
 * software status sources.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import app.orchestration.ViewOrchestrator
import app.ota.OtaStatusSource
import kotlinx.coroutines.CoroutineScope
import otainfo.GetOtaSwInfoStateFlow

/**
 * The software details screen's actions: the available-software card and the installed-software
 * card (its release notes).
 */
interface CarSoftwareDetailsOrchestrator : ViewOrchestrator {
    fun onAvailableSoftwareClick()
    fun onReleaseNotesClick()

    /**
     * Empty companion that hosts newInstance.
     */
    companion object
}

/**
 * Arguments are passed by position, so their order here must match the implementation's
 * constructor. If two parameters share a type, swapping them still compiles.
 */
internal fun CarSoftwareDetailsOrchestrator.Companion.newInstance(
    vin: Vin,
    presentable: CarSoftwareDetailsContract.Presentable,
    navigation: SoftwareDetailsNavigation,
    analytics: CarSoftwareDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    getOtaInstallTimer: OtaInstallTimerProvider,
    getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    getOtaSoftwareStatusFlow: OtaStatusSource,
): CarSoftwareDetailsOrchestrator = CarSoftwareDetailsViewOrchestratorImpl(
    vin,
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
    getCarInformationFlowUseCase,
    getOtaInstallTimer,
    getOtaSwInfoStateFlow,
    getOtaSoftwareStatusFlow,
)
