/*
 * Splits the invoice item into read-only state (two StateFlows for the shown text and the parsed
 * preference type) and presenter callbacks. The empty companion lets factory extensions hang off
 * the contract.
 */
package com.galrebex.fenritix.account.ui.profile.item.invoice

import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected

import kotlinx.coroutines.flow.StateFlow

internal interface InvoiceItemContract {
    companion object

    interface InvoiceItemPresentable : InvoiceItemState, InvoiceItemPresenter

    interface InvoiceItemState {
        val displayValue: StateFlow<String>
        val preferenceType: StateFlow<InvoicePreferenceType?>
    }

    interface InvoiceItemPresenter {
        fun onOptionSelected(option: InvoiceOptionSelected)
        fun onError(error: Throwable)
    }
}
