/*
 * Starts the air-quality screen for one vehicle. On start it records a screen view and passes the
 * outside air quality it was built with to the presenter. Then, in a coroutine, it loads the
 * vehicle's enablers and hands over its snapshot flow.
 */
package com.galrebex.car.dalralix.ui.airquality

import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.navigation2.BackNavigationWrapper as AirQualityNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import bravenor.DalraLixStatus
import com.galrebex.car.dalralix.ui.airquality.AirQualityContract.AirQualityPresenter

internal class AirQualityViewOrchestratorImpl(
    private val vin: String,
    private val airQuality: AirQuality,
    private val presentable: AirQualityPresenter,
    private val navigation: AirQualityNavigation,
    private val analytics: AirQualityAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getDalraLixSnapshot: (String) -> StateFlow<DalraLixStatus>,
    private val getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), AirQualityViewOrchestrator {

    override fun onStart() {
        super.onStart()

        analytics.trackScreenView()
        // Set synchronously, before the coroutine below runs.
        presentable.setOutsideAirQuality(outsideAirQuality = airQuality)

        launchUnit {
            // The snapshot flow is only handed over after the enablers call returns; if that call
            // throws, setSnapshotFlow is never reached.
            presentable.setDalraLixEnablers(
                getDalraLixEnablersUseCase.invoke(vin = vin),
            )
            presentable.setSnapshotFlow(snapshotFlow = getDalraLixSnapshot.invoke(vin))
        }
    }
}
