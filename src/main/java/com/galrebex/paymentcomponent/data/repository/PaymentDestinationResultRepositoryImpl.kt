/*
 * Holds two separate StateFlows, each with its own setter. updateState feeds the first, which
 * getEventFlow reads as ResultState values only. setStep feeds the second, which getStepFlow reads
 * as ErrorState values only.
 */
package com.galrebex.paymentcomponent.data.repository

import app.flow.state.ErrorState
import app.flow.state.IdleState
import app.flow.state.ResultState
import app.flow.state.StandbyState
import com.galrebex.paymentcomponent.domain.repository.PaymentStateStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance

class PaymentDestinationResultRepositoryImpl : PaymentStateStore {

    private val addEmailState = MutableStateFlow<IdleState>(IdleState.Idle)
    override fun updateState(state: IdleState) {
        addEmailState.value = state
    }

    override fun getEventFlow(): Flow<ResultState> =
        addEmailState.filterIsInstance()

    private val removeCardState = MutableStateFlow<StandbyState>(StandbyState.Idle)

    /**
     * Setting a value equal to the current one emits nothing new, because StateFlow drops equal
     * updates.
     */
    override fun setStep(state: StandbyState) {
        removeCardState.value = state
    }

    /**
     * Values that are not ErrorState are skipped, so a collector may wait until setStep passes
     * one.
     */
    override fun getStepFlow(): Flow<ErrorState> = removeCardState.filterIsInstance()
}
