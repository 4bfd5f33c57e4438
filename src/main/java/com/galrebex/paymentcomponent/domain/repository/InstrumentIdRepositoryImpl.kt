/*
 * Holds the latest instrument id in an in-memory state flow, which stays null until
 * setInstrumentId is first called.
 */
package com.galrebex.paymentcomponent.domain.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.payment.PaymentInstrumentId

internal class InstrumentIdRepositoryImpl : InstrumentIdRepository {
    private val instrumentIdFlow = MutableStateFlow<PaymentInstrumentId?>(null)
    override fun getInstrumentIdFlow(): Flow<PaymentInstrumentId?> = instrumentIdFlow
    override fun setInstrumentId(id: PaymentInstrumentId) {
        // An id equal to the current one triggers no new emission.
        instrumentIdFlow.update { id }
    }
}
