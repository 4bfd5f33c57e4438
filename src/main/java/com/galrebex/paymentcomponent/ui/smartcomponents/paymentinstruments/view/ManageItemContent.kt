/*
 * Draws the list item at a given index as a payment instrument in the manage-style view, reading
 * it from the list passed to the constructor.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.payment.instruments.PaymentInstrumentUi

class ManageItemContent(private val items: List<Any>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every item that gets drawn must be a PaymentInstrumentUi, or the cast throws
        // ClassCastException.
        val paymentInstrument = items[index] as PaymentInstrumentUi
        PaymentInstrumentViewManage(
            paymentInstrument,
            {},
        )
    }
}
