/*
 * Coordinates the failure screen. On every start it pushes the fixed failure type to the
 * presenter, and goBack closes the screen.
 */
package com.galrebex.car.software.ui.softwarefailed

import com.galrebex.car.software.ui.softwarefailed.entity.CarSoftwareFailureType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class CarSoftwareFailureOrchestratorImpl(
    private val carSoftwareFailureType: CarSoftwareFailureType,
    private val presentable: CarSoftwareFailureContract.Presenter,
    private val navigation: ViewNavigation,
    private val analytics: SoftwareFailureAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    CarSoftwareFailureOrchestrator {

    /**
     * Uses the same ViewNavigation that was also passed to the base class.
     */
    override fun goBack() {
        navigation.close()
    }

    override fun onStart() {
        // super runs first, so the base class handles the start before the state is presented
        // again; presenting again on a later start repeats the same type.
        super.onStart()
        presentable.present(carSoftwareFailureType)
    }
}
