/*
 * Defines the contract for the insurance selection screen. EventSource carries the UI state, and
 * VeldaNoCallbacks lists the calls for loading, errors, market, addons, quotes and confirmation.
 */
package com.galrebex.insurance.ui.newcarsales.veldano

import app.insurance.Mileage
import app.insurance.Quote
import insurance.ui.InsuranceOrderUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Splits what the view observes from what it can call; VeldaNoViewData joins the two.
 */
interface VeldaNoViewContract {
    interface EventSource {
        /**
         * As a StateFlow it always holds a current value, and new collectors get the latest state
         * at once.
         */
        val eventFlow: StateFlow<InsuranceOrderUiState>
    }
    interface VeldaNoCallbacks {
        /**
         * The result is nullable, so callers must handle null.
         */
        fun getSelectionState(): Mileage?

        fun setLoading(isLoading: Boolean)

        fun showError(throwable: Throwable)

        fun setMarket(market: String?)

        fun setChecked(checked: Boolean)

        fun onConfirm()

        fun setLoadingVisible(isLoading: Boolean)

        fun showQuote(quote: Quote)

        fun setAddonSelected(
            addonId: String,
            selected: Boolean,
        )

        fun onDetailsClicked()

        fun onAddonsClicked()

        /**
         * Being a Set, each addon id appears at most once.
         */
        fun getSelectedAddonIds(): Set<String>
    }

    interface VeldaNoViewData : EventSource, VeldaNoCallbacks

    /**
     * The companion gives the create extension a receiver.
     */
    companion object
}
