/*
 * Renders payment instruments in the manage or select style chosen by PaymentInstrumentType.
 * PaymentInstrumentView picks the row for one instrument, and two wrappers call it for every
 * instrument. PaymentInstrumentsView composes all rows eagerly in a Column with fixed spacing. The
 * LazyListScope extension adds one lazy item per instrument to the caller's lazy list. Clicks hand
 * the instrument id to the caller's callback.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.PaymentInstrumentType
import app.payment.instruments.PaymentInstrumentUi
import app.payment.PaymentInstrumentId

/**
 * The when is an expression with no else branch, so it must cover every type value, and a new
 * value needs a branch here.
 */
@Composable
internal fun PaymentInstrumentView(
    type: PaymentInstrumentType,
    paymentInstrument: PaymentInstrumentUi,
    onClick: (PaymentInstrumentId) -> Unit,
) =
    when (type) {
        PaymentInstrumentType.MANAGE -> PaymentInstrumentViewManage(paymentInstrument = paymentInstrument,
            onClick = { onClick(it) })
        PaymentInstrumentType.SELECT -> PaymentInstrumentViewSelect(paymentInstrument = paymentInstrument,
            onClick = { onClick(it) })
    }

@Composable
internal fun PaymentInstrumentsView(
    spacing: Dp,
    paymentInstruments: List<PaymentInstrumentUi>,
    onPaymentInstrumentClick: (PaymentInstrumentId) -> Unit,
    type: PaymentInstrumentType,
) {
    Column(verticalArrangement = Arrangement.spacedBy(spacing)) {
        paymentInstruments.forEach { paymentInstrument ->
            PaymentInstrumentView(
                type = type,
                paymentInstrument = paymentInstrument,
                onClick = onPaymentInstrumentClick
            )
        }
    }
}

internal fun LazyListScope.paymentInstrumentsView(
    paymentInstruments: List<PaymentInstrumentUi>,
    onPaymentInstrumentClick: (PaymentInstrumentId) -> Unit,
    type: PaymentInstrumentType,
) {
    // An empty list adds no items.
    items(paymentInstruments) { paymentInstrument ->
        PaymentInstrumentView(
            type = type,
            paymentInstrument = paymentInstrument,
            onClick = onPaymentInstrumentClick
        )
    }
}
