/*
 * Shows the failure screen: the failure type is fixed at construction and handed to the
 * presentable on every start, while navigation, analytics and the coroutine scope go to
 * BaseViewOrchestrator.
 */
package com.galrebex.car.software.ui.softwarefailed

import com.galrebex.car.software.ui.softwarefailed.entity.CarSoftwareFailureType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class CarSoftwareFailureViewOrchestratorImpl(
    private val carSoftwareFailureType: CarSoftwareFailureType,
    private val presentable: CarSoftwareFailureContract.Presentable,
    private val navigation: CarSoftwareFailureNavigation,
    private val analytics: CarSoftwareFailureAnalytics,
    viewCoroutineScope: CoroutineScope,
) :
    BaseViewOrchestrator(
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
    ),
    CarSoftwareFailureViewOrchestrator {

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart() so the base setup comes first; each restart presents the same
        // type again.
        presentable.present(carSoftwareFailureType)
    }
}
