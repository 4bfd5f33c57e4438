/*
 * Holds the banner's expired flag as one shared state flow. It starts false and then follows
 * whatever Boolean flow the orchestrator supplies, and the compose view reads it.
 */
package com.galrebex.subscriptions.expiredbanner

import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ExpiredBannerPresentableImpl(
    coroutineScope: CoroutineScope,
) : ExpiredBannerContract.ExpiredBannerPresentable {
    private val subscriptionExpiredFlow =
        MediatorStateFlowFactory.create(initialValue = false, coroutineScope)

    /**
     * Hands the incoming flow to the mediator as its source. Until this is called, readers see the
     * initial false.
     */
    override fun setSubscriptionExpired(isSubscriptionExpired: Flow<Boolean>) {
        subscriptionExpiredFlow.setSource(isSubscriptionExpired)
    }

    /**
     * The same instance on every read, so all collectors share one state.
     */
    override val isSubscriptionExpiredFlow: MediatorStateFlow<Boolean> get() = subscriptionExpiredFlow
}
