/*
 * Handles the purification screen's user actions and its lifecycle start. Each tap first records
 * an analytics event and then either navigates through DalraLixNavigator or, for start and stop,
 * runs the injected action with the VIN inside launch. On start, it hands the presenter the
 * snapshot flow, the availability flow, the enablers and the outside air quality for this VIN.
 */
package com.galrebex.car.dalralix.ui.main

import car.availability.UnavailableState
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import milatec.DalraLixNavigator
import bravenor.DalraLixStatus

internal class DalraLixViewOrchestratorImpl(
    private val vin: String,
    private val presentable: DalraLixContract.DalraLixPresenter,
    private val analytics: DalraLixAnalytics,
    private val navigation: DalraLixNavigator,
    getDalraLixSnapshot: (String) -> StateFlow<DalraLixStatus>,
    startDalraLix: (String) -> Unit,
    stopDalraLix: (String) -> Unit,
    getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    getOutsideAirQualityUseCase: suspend (String) -> OutsideAirQuality,
    getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), DalraLixViewOrchestrator {

    /**
     * The injected functions are kept as fields so that every use can pass the VIN given at
     * construction.
     */
    private val snapshotFlowProvider = getDalraLixSnapshot
    private val startDalraLixAction = startDalraLix
    private val stopDalraLixAction = stopDalraLix
    private val dalraLixEnablersUseCase = getDalraLixEnablersUseCase
    private val outsideAirQualityUseCase = getOutsideAirQualityUseCase
    private val carAvailabilityStatusUseCase = getCarAvailabilityStatusUseCase

    override fun startDalraLix() {
        // Start and stop are tracked without the cabin air argument, so their air status label
        // here always reads not cleaned.
        analytics.trackStartDalraLix()
        launch { startDalraLixAction(vin) }
    }

    override fun openInfo() {
        analytics.trackInfoTapped()
        navigation.navigateToAbout(vin = vin)
    }

    override fun openAirQualityInfo(airQuality: AirQuality) {
        analytics.trackAirQualityInfoTapped()
        navigation.navigateToAirQuality(vin = vin, airQuality = airQuality)
    }

    override fun showPollenInfo(pollen: Pollen) {
        analytics.trackPollenInfoTapped()
        navigation.navigateToPollen(pollen = pollen)
    }

    override fun onExpandClicked() {
        analytics.trackExpandTapped()
    }

    override fun stopDalraLix() {
        analytics.trackStopDalraLix()
        launch { stopDalraLixAction(vin) }
    }

    override fun onStart() {
        super.onStart()

        analytics.trackScreenOpened()

        // Snapshot, enablers and outside air quality are each passed through launchUnit, while
        // availability is handed to the presenter directly during this call.
        presentSnapshot()
        presentAvailabilityStatus()
        presentDalraLixEnablers()
        presentOutsideAirQuality()
    }

    fun presentSnapshot() {
        launchUnit {
            presentable.presentSnapshot(snapshotFlowProvider(vin))
        }
    }

    private fun presentOutsideAirQuality() {
        launchUnit {
            // The outside air quality use case is a suspend function, so the presenter gets its
            // result only once that call returns inside the launchUnit block.
            presentable.presentOutsideAirQuality(outsideAirQualityUseCase(vin))
        }
    }

    fun presentDalraLixEnablers() {
        launchUnit {
            presentable.showEnablers(dalraLixEnablersUseCase(vin))
        }
    }

    fun presentAvailabilityStatus() {
        // No launch is needed here because the use case returns a StateFlow directly, and the
        // presenter receives it before onStart returns.
        presentable.presentAvailabilityStatus(carAvailabilityStatusUseCase(vin))
    }
}
