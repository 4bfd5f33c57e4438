/*
 * Keeps the cancel-auto-renew sheet state in a MutableStateFlow and publishes it as view data by
 * passing each state to the factory. Callers change one field at a time through the setters, and
 * every change yields a fresh view data value.
 */
package com.galrebex.subscriptions.ui.cancelautorenew

import autorenew.CancelAutoRenewSheetState
import autorenew.CancelAutoRenewSheetViewDataFactory
import com.galrebex.subscriptions.ui.cancelautorenew.CancelAutoRenewSheetContract.CancelAutoRenewSheetViewDataMapperContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import subscription.SubscriptionDetail

internal class CancelAutoRenewSheetViewDataMapper(
    coroutineScope: CoroutineScope,
    private val factory: CancelAutoRenewSheetViewDataFactory
) : CancelAutoRenewSheetViewDataMapperContract {
    /**
     * Starts in the loading state with no subscription detail, so the first view data built shows
     * loading.
     */
    private val state = MutableStateFlow(
        CancelAutoRenewSheetState(
            isLoading = true,
            subscriptionDetail = null,
            autoCancelInProgress = false,
        )
    )

    /**
     * The initial value is built from the current state at construction, so collectors get view
     * data before the map emits. WhileSubscribed stops the mapping while nothing collects.
     */
    override val viewData = state.map { factory.create(it) }.stateIn(
        coroutineScope, SharingStarted.WhileSubscribed(), factory.create(state.value)
    )

    override fun setLoading(isLoading: Boolean) {
        state.update { it.copy(isLoading = isLoading) }
    }

    override fun setSubscriptionDetail(subscriptionDetail: SubscriptionDetail) {
        state.update { it.copy(subscriptionDetail = subscriptionDetail) }
    }

    override fun setAutoCancelInProgress(autoCancelInProgress: Boolean) {
        state.update { it.copy(autoCancelInProgress = autoCancelInProgress) }
    }
}
