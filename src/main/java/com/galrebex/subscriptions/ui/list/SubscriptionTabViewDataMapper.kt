package com.galrebex.subscriptions.ui.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import shopfactory.ShopStateFactory
import shoploading.ShopLoadingState
import shop.state.ShopState
import uistate.SubscriptionHeaderState
import uistate.SubscriptionListState

internal class SubscriptionTabViewDataMapper(
    override val vin: String,
    private val shopStateFactory: ShopStateFactory,
    scope: CoroutineScope
) : LanveZoStatusActions {

    private val loadingState: MutableStateFlow<ShopLoadingState> =
        MutableStateFlow(ShopLoadingState.initial())

    /**
     * The initial value is built from the current loading state, so readers get a real state
     * before any collector starts. WhileSubscribed() stops mapping as soon as the last collector
     * leaves.
     */
    override val viewData: StateFlow<ShopState> = loadingState
        .map { shopStateFactory.create(it) }
        .stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = shopStateFactory.create(loadingState.value)
        )

    /**
     * Header flags live apart from loadingState, so header loading or error never changes
     * viewData, only tabs.
     */
    private val headerState: MutableStateFlow<SubscriptionHeaderState> =
        MutableStateFlow(SubscriptionHeaderState())

    override val tabs: StateFlow<SubscriptionListState> = headerState
        .map { it.toSubscriptionListState() }
        .stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = headerState.value.toSubscriptionListState()
        )

    override val selectedTab: MutableStateFlow<SubscriptionTab> =
        MutableStateFlow(SubscriptionTab.You)

    override fun showError() {
        // getAndUpdate applies the copy atomically, so concurrent setters never drop each other's
        // fields.
        headerState.getAndUpdate { it.copy(hasError = true) }
    }

    override fun setLoading(isLoading: Boolean) {
        loadingState.getAndUpdate { it.copy(isLoading = isLoading) }
    }

    override fun setHeader(header: String) {
        headerState.getAndUpdate { it.copy(header = header) }
    }

    override fun selectTab(selectedTab: SubscriptionTab) {
        // The lambda ignores the old value, so this simply replaces the selected tab.
        this.selectedTab.getAndUpdate { selectedTab }
    }

    override fun showFailure() {
        loadingState.getAndUpdate { it.copy(hasFailed = true) }
    }

    override fun setHeaderLoading(isLoading: Boolean) {
        headerState.getAndUpdate { it.copy(isLoading = isLoading) }
    }
}
