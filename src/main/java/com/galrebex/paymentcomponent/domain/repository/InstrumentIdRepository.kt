/*
 * Contract for storing a payment instrument id and observing it as a flow that may emit null.
 */
package com.galrebex.paymentcomponent.domain.repository

import kotlinx.coroutines.flow.Flow
import app.payment.PaymentInstrumentId

internal interface InstrumentIdRepository {
    fun getInstrumentIdFlow(): Flow<PaymentInstrumentId?>
    fun setInstrumentId(id: PaymentInstrumentId)

    companion object
}
