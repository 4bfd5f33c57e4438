/*
 * Keeps the order screen's data in one MutableStateFlow and maps each snapshot through the factory
 * into an InsuranceOrderUiState, which callers observe as eventFlow. The methods that change data
 * copy the current snapshot with only a few fields changed. The getters read the latest snapshot
 * directly, without going through the mapped flow.
 */
package com.galrebex.insurance.ui.newcarsales.veldano

import app.insurance.Mileage
import app.insurance.Quote
import insurance.ui.InsuranceOrderUiState
import insurance.ui.VeldaNoStateData as VeldaNoState
import insurance.ui.MileageState
import insurance.ui.OrderStatus
import veldano.VeldaNoStateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class VeldaNoViewDataMapper(
    veldaNoStateFactory: VeldaNoStateFactory,
    coroutineScope: CoroutineScope,
) : VeldaNoViewContract.VeldaNoViewData {

    /**
     * Starts in the loading state. The other fields keep VeldaNoState's defaults until setters or
     * showQuote fill them.
     */
    private val state = MutableStateFlow(VeldaNoState(isLoading = true))
    /**
     * The factory runs only while eventFlow has subscribers. New collectors see Loading until the
     * first snapshot is mapped.
     */
    private val events = state.map { veldaNoStateFactory.createState(it) }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = InsuranceOrderUiState.Loading,
    )

    override fun getSelectionState(): Mileage? = state.value.selectedMileage

    override fun setLoading(isLoading: Boolean) {
        state.update { it.copy(isLoading = isLoading) }
    }

    override val eventFlow: StateFlow<InsuranceOrderUiState> = events

    /**
     * The error stays in orderStatus until the next order starts (onAddonsClicked).
     */
    override fun showError(throwable: Throwable) {
        state.update {
            it.copy(
                orderStatus = OrderStatus.Error(throwable),
            )
        }
    }

    override fun setMarket(market: String?) {
        state.update {
            it.copy(market = market)
        }
    }

    override fun setChecked(checked: Boolean) {
        state.update {
            it.copy(isDocumentsAgreed = checked)
        }
    }

    /**
     * Confirming changes only mileageState. A later setLoadingVisible call replaces it with
     * Loading or Idle.
     */
    override fun onConfirm() {
        state.update {
            it.copy(mileageState = MileageState.Error)
        }
    }

    override fun setLoadingVisible(isLoading: Boolean) {
        state.update {
            it.copy(mileageState = if (isLoading) MileageState.Loading else MileageState.Idle)
        }
    }

    /**
     * Overwrites only the five quote-derived fields. Selected addons, the documents checkbox and
     * orderStatus are kept.
     */
    override fun showQuote(quote: Quote) {
        state.update {
            it.copy(
                price = quote.price,
                mileagesList = quote.availableMileages,
                selectedMileage = quote.selectedMileage,
                addonsList = quote.addons,
                documents = quote.documents,
            )
        }
    }

    /**
     * The new set is built from a read taken before update. Adding an id that is already present,
     * or removing an absent one, leaves the set unchanged; for example, {a} with ("b", true)
     * becomes {a, b}.
     */
    override fun setAddonSelected(addonId: String, selected: Boolean) {
        val addons = state.value.selectedAddonsIds.toMutableSet()
        if (selected) {
            addons.add(addonId)
        } else {
            addons.remove(addonId)
        }
        state.update {
            it.copy(
                selectedAddonsIds = addons.toSet()
            )
        }
    }

    override fun onDetailsClicked() {
        state.update {
            it.copy(orderStatus = OrderStatus.Succeeded)
        }
    }

    /**
     * Setting Processing here also replaces any earlier Error or Succeeded status.
     */
    override fun onAddonsClicked() {
        state.update {
            it.copy(orderStatus = OrderStatus.Processing)
        }
    }

    override fun getSelectedAddonIds(): Set<String> = state.value.selectedAddonsIds
}
