/*
 * Drives the banner. On start it asks the use case for this vehicle's expiry flow and hands it to
 * the presentable. On tap it logs analytics and then navigates to connected services.
 */
package com.galrebex.subscriptions.expiredbanner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.subscriptions.domain.usecase.ConnectedServicesUseCase
import kotlinx.coroutines.CoroutineScope

internal class ExpiredSubscriptionBannerOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ExpiredBannerContract.SubscriptionExpiredReceiver,
    private val navigation: ExpiredBannerNavigation,
    private val analytics: AddressSelectionNavigation,
    private val isVocSubscriptionExpiredUseCase: ConnectedServicesUseCase,
    coroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope), ExpiredSubscriptionBannerOrchestrator {
    override fun onStart() {
        super.onStart()
        getVocStatus()
    }

    private fun getVocStatus() = launchUnit {
        // The use case returns a flow rather than a single value, so the banner keeps tracking
        // later status changes.
        val isExpired = isVocSubscriptionExpiredUseCase(vin.value)
        presentable.setSubscriptionExpired(isExpired)
    }

    override fun onBannerClick() {
        // The tap is tracked before navigation starts.
        analytics.trackBannerTap()
        navigation.navigateToConnectedServices(vin)
    }
}
