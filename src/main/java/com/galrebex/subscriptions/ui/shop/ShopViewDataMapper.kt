/*
 * Keeps the raw ShopState in a mutable flow and exposes it to the screen as a ShopStateValue
 * through the injected StateMapper. presentLoading and presentError each change one flag, and the
 * mapped flow then emits the new screen state.
 */
package com.galrebex.subscriptions.ui.shop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.progress.state.StateMapper
import shop.state.ShopState
import shop.state.ShopStateValue

class ShopViewDataMapper(
    override val vin: String,
    private val factory: StateMapper,
    scope: CoroutineScope,
) : ShopContract.ShopPresentation {
    private val state = MutableStateFlow(ShopState.loading)
    /**
     * WhileSubscribed runs the mapping only while someone collects, and shows Loading until the
     * first mapped value arrives.
     */
    private val uiState =
        state
            .map { state -> factory.map(state) }
            .stateIn(scope, SharingStarted.WhileSubscribed(), ShopStateValue.Loading)

    override fun observeState(): StateFlow<ShopStateValue> = uiState

    override fun presentLoading(isLoading: Boolean) {
        // update retries its copy if another write lands at the same time, so concurrent flag
        // changes are not lost.
        state.update { state ->
            state.copy(
                isLoading = isLoading,
            )
        }
    }

    /**
     * Nothing in this class sets isError back to false.
     */
    override fun presentError() {
        state.update { state ->
            state.copy(
                isError = true,
            )
        }
    }
}
