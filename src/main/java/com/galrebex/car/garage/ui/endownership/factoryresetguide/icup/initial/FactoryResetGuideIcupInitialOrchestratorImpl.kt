/*
 * Implements the guide controller. Lifecycle handling comes from BaseViewOrchestrator, with
 * screen-view tracking added on start, and navigation plus tap tracking added on next.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

import com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial.FactoryResetGuideIcupInitialContract.FactoryResetGuideIcupInitialPresentable
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class FactoryResetGuideIcupInitialOrchestratorImpl(
    val presentable: FactoryResetGuideIcupInitialPresentable,
    private val navigation: FactoryResetGuideIcupInitialNavigation,
    private val analytics: FactoryResetGuideIcupInitialAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), FactoryResetGuideIcupInitialOrchestrator {

    override fun onStart() {
        // Calling super first keeps the base start behaviour ahead of the view event.
        super.onStart()
        analytics.trackScreenViewed()
    }

    override fun onNextTapped() {
        // The same navigation instance is also given to the base class.
        navigation.navigateToSecond()
        analytics.trackNextTapped()
    }
}
