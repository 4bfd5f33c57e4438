/*
 * Keeps one setup state in a StateFlow. setState replaces it, getEventFlow emits every value, and
 * getStateFlow passes on only values that are CompletionState instances.
 */
package com.galrebex.paymentcomponent.data.repository

import app.flow.state.CompletionState
import app.flow.state.SetupState
import com.galrebex.paymentcomponent.domain.repository.PaymentFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance

class AddPaymentInstrumentRepositoryImpl :
    PaymentFlowRepository {

    /**
     * Starts at Configuring, so a new collector of getEventFlow gets a value at once.
     */
    private val state = MutableStateFlow<SetupState>(SetupState.Configuring)

    override fun getStateFlow(): Flow<CompletionState> =
        state.filterIsInstance()

    override fun getEventFlow(): Flow<SetupState> =
        state

    override fun setState(state: SetupState) {
        this.state.value = state
    }
}
