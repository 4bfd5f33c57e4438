/*
 * Keeps the screen's whole state in one MutableStateFlow that starts with isLoading true. Each
 * setter replaces that state with a copy in which only its own fields differ. viewData maps every
 * new state through the factory into a UI state for the screen. That mapping runs in the given
 * scope only while someone collects viewData.
 */
package com.galrebex.insurance.ui.veldano

import dt.VeldaNoStateFactory
import ft.ErrorState
import ft.VeldaNoState
import ft.VeldaNoUiState
import ft.PaymentFrequency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import ys.InsuranceQuote

internal class VeldaNoViewDataMapper(
    veldaNoStateFactory: VeldaNoStateFactory,
    coroutineScope: CoroutineScope
) : VeldaNoScreenModel.ViewDataMapper {
    override val viewData: StateFlow<VeldaNoUiState>
    private val state = MutableStateFlow(VeldaNoState(isLoading = true))

    init {
        // WhileSubscribed starts the mapping on the first collector and stops it when none remain.
        // Collectors see LoadingState until the first mapped value arrives.
        viewData = state.map { veldaNoStateFactory.toUiState(it) }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), VeldaNoUiState.LoadingState)
    }

    override fun setLoading(isLoading: Boolean) {
        state.update { it.copy(isLoading = isLoading) }
    }

    override fun setBusy(isBusy: Boolean) {
        state.update { it.copy(isBusy = isBusy) }
    }

    override fun resetCoverage() {
        // Only the payment frequency is cleared. The coverages and other fields from the last
        // quote stay as they were.
        state.update { it.copy(paymentFrequency = PaymentFrequency.NotSet) }
    }

    override fun setPromoCode(promoCode: String?) {
        state.update { it.copy(promoCode = promoCode) }
    }


    override fun setPaymentFrequency(isMonthly: Boolean) {
        // true gives Monthly and false gives Annual. In this class, NotSet is written only by
        // resetCoverage.
        state.update { it.copy(paymentFrequency = if (isMonthly) PaymentFrequency.Monthly else PaymentFrequency.Annual) }
    }

    override fun setError(error: Throwable) {
        state.update { it.copy(error = ErrorState.Failed(error)) }
    }

    override fun setQuote(quote: InsuranceQuote) {
        // Five fields are copied from the quote. Loading, busy, error, promo code, frequency and
        // selected add-ons are left untouched.
        state.update {
            it.copy(
                quotePrice = quote.price,
                mileageUpdates = quote.mileageUpdates,
                quoteNumber = quote.number,
                addons = quote.addons,
                coverages = quote.coverages
            )
        }
    }

    override fun setAddonSelected(addonId: String, isSelected: Boolean) {
        // The set is copied, changed and stored as a new immutable set. For example, {a} with
        // ("b", true) becomes {a, b}, and {a} with ("b", false) stays {a}. Adding an id that is
        // already present changes nothing.
        val addOns = state.value.selectedAddonIds.toMutableSet()
        if(isSelected) {
            addOns.add(addonId)
        } else {
            addOns.remove(addonId)
        }
        state.update { it.copy(selectedAddonIds = addOns.toSet()) }
    }

    override fun clearError() {
        // The error field holds only the latest of None, Retry or Failed, so the last of these
        // calls wins.
        state.update { it.copy(error = ErrorState.None) }
    }

    override fun showRetry() {
        state.update { it.copy(error = ErrorState.Retry) }
    }

    override fun getSelectedAddonIds(): Set<String> {
        // Returns the current immutable set, with no copy made.
        return state.value.selectedAddonIds
    }

}
