package com.galrebex.paymentcomponent.ui.smartcomponents.managecard

import paymentmodel.PaymentInstrument
import sheetfactory.ManageCardSheetStateFactory
import viewstate.ManageCardViewData
import viewstate.ManageCardViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class ManageCardViewDataMapper(
    private val manageCardSheetStateFactory: ManageCardSheetStateFactory,
    coroutineScope: CoroutineScope,
) : ManageCardContract.ManageCardViewDataSource {

    private val state: MutableStateFlow<ManageCardViewState> = MutableStateFlow(
        value = ManageCardViewState()
    )

    /**
     * The factory is applied to the default state directly because stateIn needs a value before
     * the first mapped emission. Mapping stops when no collectors remain.
     */
    override val viewData: StateFlow<ManageCardViewData> = state
        .map { manageCardSheetStateFactory(it) }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            manageCardSheetStateFactory(state.value), // Initial state
        )

    /**
     * Each setter copies one field into the state. Each change produces new view data while
     * subscribers exist.
     */
    override fun setInProgress(value: Boolean) {
        state.update {
            it.copy(isInProgress = value)
        }
    }

    override fun setPaymentInstrument(paymentInstrument: PaymentInstrument) {
        state.update {
            it.copy(cardHolderName = paymentInstrument.cardHolderName)
        }
    }
}
