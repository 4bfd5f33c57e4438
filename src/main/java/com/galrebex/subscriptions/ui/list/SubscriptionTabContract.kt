package com.galrebex.subscriptions.ui.list

import kotlinx.coroutines.flow.StateFlow
import shop.state.ShopState
import uistate.SubscriptionListState

interface SubscriptionTabContract {

    /**
     * What the tab screen reads: the car, the state of each tab and the tab to show.
     */
    interface SubscriptionTabViewData {
        val vin: String
        val shopState: StateFlow<ShopState>
        val subscriptionListState: StateFlow<SubscriptionListState>
        val selectedTab: StateFlow<SubscriptionTab>
    }

    interface Presentable {
        fun setSelectedTab(selectedTab: SubscriptionTab)
        fun setHeader(header: String)
        fun setSubscriptionLoading(isLoading: Boolean)
        fun showSubscriptionsError()
        fun setShopLoading(isLoading: Boolean)
        fun showShopError()
    }
}
