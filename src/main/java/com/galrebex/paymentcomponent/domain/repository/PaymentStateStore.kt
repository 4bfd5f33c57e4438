/*
 * Contract whose setters take idle and standby states while its flows emit result and error
 * states.
 */
package com.galrebex.paymentcomponent.domain.repository

import kotlinx.coroutines.flow.Flow
import app.flow.state.ErrorState
import app.flow.state.IdleState
import app.flow.state.ResultState
import app.flow.state.StandbyState

interface PaymentStateStore {
    fun updateState(state: IdleState)
    fun getEventFlow(): Flow<ResultState>

    fun setStep(state: StandbyState)
    fun getStepFlow(): Flow<ErrorState>

    companion object
}
