/*
 * Single-method interface that records which payment instrument is selected.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.payment.PaymentInstrumentId

fun interface UpdateSelectedInstrumentUseCase {
    fun selectInstrument(id: PaymentInstrumentId)

    companion object
}
