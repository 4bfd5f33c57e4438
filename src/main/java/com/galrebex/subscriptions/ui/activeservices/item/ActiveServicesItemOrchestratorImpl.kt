/*
 * Drives the item: on start it launches a coroutine that evaluates two flag checks and writes the
 * result to the visibility writer. On tap it records analytics and then navigates to active
 * services for its vin.
 */
package com.galrebex.subscriptions.ui.activeservices.item

import app.settings.check.SuspendFlagCheck
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.subscriptions.domain.usecase.IsSubscriptionsVisibleUseCase
import kotlinx.coroutines.CoroutineScope

internal class ActiveServicesItemOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ActiveServicesItemContract.VisibilityWriter,
    private val navigation: ActiveServicesItemNavigation,
    private val analytics: ActiveServicesAnalytics,
    private val showDraraRenSubscriptionUseCase: SuspendFlagCheck,
    private val showMeldaVioContractsUseCase: IsSubscriptionsVisibleUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope),
    ActiveServicesItemOrchestrator {

    override fun onItemTapped() {
        analytics.trackTapActiveServices()
        navigation.navigateToActiveServices(vin)
    }

    override fun onStart() {
        // Calls the base onStart first, then presents; visibility is recomputed on every start, so
        // a change in either flag shows after the next start.
        super.onStart()
        presentActiveServicesItem()
    }

    private fun presentActiveServicesItem() {
        launch {
            presentable.setVisible(
                shouldShowActiveServices()
            )
        }
    }

    // Visible only when the care subscription is hidden and soft-offer contracts are shown.
    private suspend fun shouldShowActiveServices(): Boolean {
        // Example: care false and soft-offer true gives !(false || false) = true, so the item
        // shows; care true gives false at once.
        val showDraraRenSubscription =
            showDraraRenSubscriptionUseCase()

        // Same as !care && meldaVio; when care is true, the soft-offer check is never called.
        return !(showDraraRenSubscription ||
            !showMeldaVioContractsUseCase())
    }
}
