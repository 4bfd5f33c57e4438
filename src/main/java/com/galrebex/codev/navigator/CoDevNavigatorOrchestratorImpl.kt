/*
 * Drives the availability card. On each start it runs the suspend availability check in the view
 * scope and passes the result to the presentable. A click first records analytics and then
 * navigates.
 */
package com.galrebex.codev.navigator

import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class CoDevNavigatorOrchestratorImpl(
    private val presentable: Presentation.Presentable,
    private val navigation: Navigation,
    private val analytics: CoDevAnalytics,
    private val supportsCoDevUseCase: suspend () -> Boolean,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), CoDevNavigatorOrchestrator {
    override fun onStart() {
        super.onStart()
        presentCoDevAvailable()
    }

    override fun onCoDevClicked() {
        analytics.trackCoDevClicked()
        navigation.navigateToCoDev()
    }

    private fun presentCoDevAvailable() {
        // The check is a suspend call, so it runs inside the view-scope launch rather than
        // directly in onStart.
        launchInViewScope {
            presentable.setCoDevAvailable(
                supportsCoDevUseCase(),
            )
        }
    }
}
