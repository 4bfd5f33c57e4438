/*
 * Feeds the home tab view model when the view starts, passing the selected app mode as a live flow
 * and the order tracking flag as a single value.
 */
package com.galrebex.car.home.ui.root

import app.session.AppModeFlowSupplier
import com.galrebex.car.home.ui.root.HomeTabRootContract.HomeTabRootPresentable
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class HomeTabRootOrchestrator(
    private val presentable: HomeTabRootPresentable,
    private val getSelectedAppMode: AppModeFlowSupplier,
    private val supportsOrderTrackingV2: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope) {
    override fun onStart() {
        // The base start logic runs first, then both values are pushed.
        super.onStart()
        presentSelectedVin()
        presentSupportsOrderTracking()
    }

    private fun presentSelectedVin() =
        launchUnit {
            presentable.setSelectedAppModeFlow(
                getSelectedAppMode(),
            )
        }

    private fun presentSupportsOrderTracking() {
        // The checker is invoked only once per start, so a later change in configuration is not
        // seen until the next onStart.
        presentable.setSupportsOrderTrackingV2(supportsOrderTrackingV2())
    }
}
