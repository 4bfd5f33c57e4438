/*
 * Splits the add-card sheet's contract into view data, which is a LoadState StateFlow, and three
 * parameterless actions. The controller interface joins both, so one object serves reading and
 * handling.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import kotlinx.coroutines.flow.StateFlow
import app.loadstate.LoadState

public interface StripeAddCardSheetContract {
    public companion object;

    public interface StripeAddCardSheetController :
        StripeAddCardSheetViewData,
        StripeAddCardSheetActions

    public interface StripeAddCardSheetViewData {
        public val state: StateFlow<LoadState>
    }

    public interface StripeAddCardSheetActions {
        public fun onDismiss()

        public fun onSubmit()

        public fun onClose()
    }
}
