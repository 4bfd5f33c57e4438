/*
 * Splits the banner presentable into a read side that exposes the expiry state as a StateFlow and
 * a write side that accepts a Boolean flow feeding it.
 */
package com.galrebex.subscriptions.expiredbanner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ExpiredBannerContract {
    companion object

    interface ExpiredBannerPresentable : SubscriptionExpiredFlowSource, SubscriptionExpiredReceiver

    interface SubscriptionExpiredFlowSource {
        val isSubscriptionExpiredFlow: StateFlow<Boolean>
    }

    interface SubscriptionExpiredReceiver {
        fun setSubscriptionExpired(isSubscriptionExpired: Flow<Boolean>)
    }
}
