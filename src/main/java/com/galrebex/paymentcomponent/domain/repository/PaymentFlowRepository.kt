/*
 * Contract that takes setup states through setState and exposes completion states and setup events
 * as separate flows.
 */
package com.galrebex.paymentcomponent.domain.repository

import kotlinx.coroutines.flow.Flow
import app.flow.state.CompletionState
import app.flow.state.SetupState

interface PaymentFlowRepository {
    fun getStateFlow(): Flow<CompletionState>

    companion object
    fun getEventFlow(): Flow<SetupState>
    fun setState(state: SetupState)

}
