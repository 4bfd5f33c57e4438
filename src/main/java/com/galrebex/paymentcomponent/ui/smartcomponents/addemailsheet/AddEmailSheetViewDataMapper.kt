/*
 * Holds the add-email sheet's raw data in a mutable state flow and exposes it as view state by
 * mapping each value through the StateMapper. Each present or update call copies one field into
 * that data, and getState turns the current email into an update-customer request.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet

import customer.UpdateCustomerRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.mapping.StateMapper
import app.addemail.state.AddEmailSheetState
import app.addemail.state.AddEmailSheetStateData

internal class AddEmailSheetViewDataMapper(
    private val addEmailSheetStateFactory: StateMapper,
    coroutineScope: CoroutineScope,
) : AddEmailSheetContract.AddEmailSheetPresenter {

    private val state = MutableStateFlow(AddEmailSheetStateData())

    /**
     * WhileSubscribed means the mapping runs only while collectors exist, and the initial value is
     * mapped from the default data so states() has a value before anyone subscribes.
     */
    private val viewData = state
        .map { addEmailSheetStateFactory.mapState(it) }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            addEmailSheetStateFactory.mapState(state.value),
        )

    override fun states(): StateFlow<AddEmailSheetState> {
        return viewData
    }

    override fun presentLoading(isLoading: Boolean) {
        state.update {
            it.copy(isLoading = isLoading)
        }
    }

    override fun openUrl(url: String) {
        state.update {
            it.copy(privacyPolicyLink = url)
        }
    }

    override fun updateEmail(input: String) {
        state.update {
            it.copy(
                emailInput = input,
            )
        }
    }

    override fun getState(): UpdateCustomerRequest {
        // A null email becomes an empty string, so a request is built even before any input.
        return UpdateCustomerRequest(this.state.value.emailInput ?: "")
    }
}
