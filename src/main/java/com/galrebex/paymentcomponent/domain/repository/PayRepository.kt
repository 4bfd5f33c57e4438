/*
 * Contract for the pay process state and the chosen provider, each written through a setter and
 * observed as a flow.
 */
package com.galrebex.paymentcomponent.domain.repository

import com.galrebex.paymentcomponent.domain.entity.Psp
import kotlinx.coroutines.flow.Flow
import app.flow.state.PaymentResult
import app.flow.state.ProcessState

internal interface PayRepository {
    /**
     * Exposes only payment results, while getPayStateFlow carries every process state.
     */
    fun getPayState(): Flow<PaymentResult>

    fun setPayState(state: ProcessState)

    fun getPayStateFlow(): Flow<ProcessState>
    fun getPspFlow(): Flow<Psp?>

    fun setPsp(psp: Psp)


    companion object
}
