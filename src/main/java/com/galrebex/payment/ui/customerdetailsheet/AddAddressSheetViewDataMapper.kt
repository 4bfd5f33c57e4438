/*
 * Holds the add-address sheet's editable state in one MutableStateFlow and exposes it as view data
 * by passing every state through the state factory. Input handlers replace a field with a new
 * AddressFieldState built from the typed value alone. validate hands the whole state to the
 * validator and stores whatever it returns. isValid and toBuyer read the current snapshot, so they
 * reflect validation only if validate was called before them.
 */
package com.galrebex.payment.ui.customerdetailsheet

import statefactory.CustomerDetailSheetStateFactory
import sheetstate.AddAddressSheetState
import sheetstate.AddAddressSheetViewData
import sheetstate.AddressFieldState
import validation.CustomerDetailValidator
import cart.Buyer
import submission.AddressSubmission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class AddAddressSheetViewDataMapper(
    private val stateFactory: CustomerDetailSheetStateFactory,
    private val validator: CustomerDetailValidator,
    coroutineScope: CoroutineScope,
) : ConsentNavigation.AddAddressSheetPresenter {

    private val stateFlow = MutableStateFlow(AddAddressSheetState())

    /**
     * stateIn needs a starting value, so the factory is applied once to the initial state.
     * WhileSubscribed stops the mapping when no collector remains.
     */
    override val viewDataFlow: StateFlow<AddAddressSheetViewData> = stateFlow
        .map(stateFactory::create)
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), stateFactory.create(stateFlow.value))

    override fun onFirstNameInput(input: String) {
        stateFlow.update { state ->
            state.copy(firstName = AddressFieldState(value = input))
        }
    }

    override fun onAddressInput(input: String) {
        stateFlow.update { state ->
            state.copy(address = AddressFieldState(value = input))
        }
    }

    override fun setLoading(isLoading: Boolean) {
        stateFlow.update { state ->
            state.copy(isLoading = isLoading)
        }
    }

    override fun onLastNameInput(input: String) {
        stateFlow.update { state ->
            state.copy(lastName = AddressFieldState(value = input))
        }
    }

    /**
     * The validator's returned state replaces the stored one wholesale, so error flags come only
     * from it.
     */
    override fun validate() {
        stateFlow.update { state ->
            validator.validate(state)
        }
    }

    override fun setError(isError: Boolean) {
        stateFlow.update { state ->
            state.copy(isError = isError)
        }
    }

    /**
     * A null buyer leaves the state untouched, so values already typed are kept. A non-null buyer
     * overwrites all three fields.
     */
    override fun setBuyer(buyer: Buyer?) {
        if (buyer != null) {
            stateFlow.update { state ->
                state.copy(
                    firstName = AddressFieldState(buyer.firstName),
                    lastName = AddressFieldState(buyer.lastName),
                    address = AddressFieldState(buyer.address),
                )
            }
        }
    }

    override fun isValid(): Boolean {
        val state = stateFlow.value
        // Only the three field error flags count. The sheet-level isLoading and isError are
        // ignored.
        return !(state.firstName.isError || state.lastName.isError || state.address.isError)
    }

    /**
     * Copies the three raw field values from the current snapshot without checking them.
     */
    override fun toBuyer(): AddressSubmission {
        val state = stateFlow.value

        return AddressSubmission(
            firstName = state.firstName.value,
            lastName = state.lastName.value,
            address = state.address.value,
        )
    }
}
