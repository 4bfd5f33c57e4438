/*
 * Holds the pay process state and the chosen provider in two in-memory state flows, which start at
 * Configuring and null.
 */
package com.galrebex.paymentcomponent.domain.repository

import com.galrebex.paymentcomponent.domain.entity.Psp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import app.flow.state.PaymentResult
import app.flow.state.ProcessState

internal class PayRepositoryImpl : PayRepository {
    private val payStateFlow = MutableStateFlow<ProcessState>(ProcessState.Configuring)
    private val pspFlow = MutableStateFlow<Psp?>(null)

    /**
     * Filters the full state stream, so collectors get nothing until the state becomes a
     * PaymentResult.
     */
    override fun getPayState(): Flow<PaymentResult> = payStateFlow.filterIsInstance<PaymentResult>()

    override fun setPayState(state: ProcessState) {
        // A state equal to the current one emits nothing new.
        payStateFlow.update { state }
    }

    override fun getPayStateFlow(): Flow<ProcessState> = payStateFlow

    override fun getPspFlow(): Flow<Psp?> = pspFlow

    override fun setPsp(psp: Psp) {
        pspFlow.update { psp }
    }
}
