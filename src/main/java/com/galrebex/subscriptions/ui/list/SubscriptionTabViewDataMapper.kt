package com.galrebex.subscriptions.ui.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import shop.state.ShopState
import uistate.SubscriptionHeaderState
import uistate.SubscriptionListState

internal class SubscriptionTabViewDataMapper(
    override val vin: String,
    scope: CoroutineScope
) : SubscriptionTabContract.SubscriptionTabViewData, SubscriptionTabContract.Presentable {

    private val loadingState: MutableStateFlow<ShopState> =
        MutableStateFlow(ShopState.loading)

    override val shopState: StateFlow<ShopState> = loadingState.asStateFlow()

    /**
     * Header flags live apart from loadingState, so header loading or error never changes
     * shopState, only subscriptionListState.
     */
    private val headerState: MutableStateFlow<SubscriptionHeaderState> =
        MutableStateFlow(SubscriptionHeaderState())

    /**
     * The initial value is built from the current header state, so readers get a real state
     * before any collector starts. WhileSubscribed() stops mapping as soon as the last collector
     * leaves.
     */
    override val subscriptionListState: StateFlow<SubscriptionListState> = headerState
        .map { it.toSubscriptionListState() }
        .stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = headerState.value.toSubscriptionListState()
        )

    override val selectedTab: MutableStateFlow<SubscriptionTab> =
        MutableStateFlow(SubscriptionTab.You)

    override fun showSubscriptionsError() {
        // getAndUpdate applies the copy atomically, so concurrent setters never drop each other's
        // fields.
        headerState.getAndUpdate { it.copy(hasError = true) }
    }

    override fun setShopLoading(isLoading: Boolean) {
        loadingState.getAndUpdate { it.copy(isLoading = isLoading) }
    }

    override fun setHeader(header: String) {
        headerState.getAndUpdate { it.copy(header = header) }
    }

    override fun setSelectedTab(selectedTab: SubscriptionTab) {
        // The lambda ignores the old value, so this simply replaces the selected tab.
        this.selectedTab.getAndUpdate { selectedTab }
    }

    override fun showShopError() {
        loadingState.getAndUpdate { it.copy(isError = true) }
    }

    override fun setSubscriptionLoading(isLoading: Boolean) {
        headerState.getAndUpdate { it.copy(isLoading = isLoading) }
    }
}
