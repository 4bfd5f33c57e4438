/*
 * Implements the screen's behaviour: a remove-car click pops the back stack through navigation,
 * and every start reports the guide view to analytics once the base orchestrator's own start
 * handling has run.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class FactoryResetGuideIcupSecondOrchestrator(
    private val presentable: CarSoftwareNavigation.ImageWithTextPresentable,
    private val navigation: FactoryResetGuideIcupSecondNavigation,
    private val analytics: FactoryResetGuideIcupSecondAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    CarSoftwareFailureOrchestrator {

    override fun onRemoveCarClicked() {
        navigation.popBackStackToRemoveCar()
    }

    override fun onStart() {
        // super runs first, so the base class finishes its start handling before tracking happens.
        super.onStart()
        analytics.trackGuidePresented()
    }
}
