/*
 * Factory that builds the car software item orchestrator from its collaborators. It forwards each
 * argument by name to CarSoftwareItemOrchestratorImpl and returns the result typed as the
 * interface, so callers depend only on CarSoftwareItemOrchestrator.
 */
package com.galrebex.car.software.ui.item

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.releasenotes.CarSoftwareReleaseNotesAvailableUseCase
import kotlinx.coroutines.CoroutineScope
import otainfo.GetOtaSwInfoStateFlow
import information.vin.VinPredicate

/**
 * Declared on the interface's companion, so the module can call
 * CarSoftwareItemOrchestrator.createCarSoftwareItemOrchestrator. Named arguments keep each value
 * paired with the same-named constructor parameter even if either list is reordered.
 */
fun CarSoftwareItemOrchestrator.Companion.createCarSoftwareItemOrchestrator(
    vin: Vin,
    presentable: CarSoftwareItemContract.CarSoftwareItemPresentable,
    navigation: CarSoftwareItemNavigation,
    analytics: CarSoftwareScreen,
    carInformationFlowUseCase: CarInformationFlowRepository,
    isOtaRemoteInstallScheduleEnabledUseCase: VinPredicate,
    getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    getOtaInstallTimer: OtaInstallTimerProvider,
    carSoftwareReleaseNotesAvailableUseCase: CarSoftwareReleaseNotesAvailableUseCase,
    viewCoroutineScope: CoroutineScope
): CarSoftwareItemOrchestrator = CarSoftwareItemOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    carInformationFlowUseCase = carInformationFlowUseCase,
    isOtaRemoteInstallScheduleEnabledUseCase = isOtaRemoteInstallScheduleEnabledUseCase,
    getOtaSwInfoStateFlow = getOtaSwInfoStateFlow,
    getOtaInstallTimer = getOtaInstallTimer,
    carSoftwareReleaseNotesAvailableUseCase = carSoftwareReleaseNotesAvailableUseCase,
    viewCoroutineScope = viewCoroutineScope
)
