/*
 * Declares what the add-email sheet's presenter offers: a state source whose StateFlow the view
 * reads, and actions for loading, links, email input and the update request;
 * AddEmailSheetPresenter joins both halves.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet

import customer.UpdateCustomerRequest
import app.addemail.state.AddEmailSheetState
import kotlinx.coroutines.flow.StateFlow

interface AddEmailSheetContract {

    /**
     * An empty companion, so factory extensions such as createViewDataMapper can be called as
     * AddEmailSheetContract.createViewDataMapper.
     */
    companion object

    interface AddEmailSheetStateSource {
        fun states(): StateFlow<AddEmailSheetState>
    }

    interface AddEmailSheetActions {
        fun presentLoading(isLoading: Boolean)
        fun openUrl(url: String)
        fun updateEmail(input:String)
        fun getState(): UpdateCustomerRequest
    }

    interface AddEmailSheetPresenter : AddEmailSheetStateSource, AddEmailSheetActions
}
