/*
 * Keeps the screen state in a MutableStateFlow that starts idle; each show method sets one state,
 * and currentState reads the value without suspending.
 */
package com.galrebex.icup.pairing.ui.datasharing

import kotlinx.coroutines.flow.MutableStateFlow

internal class DataSharingStoreImpl : DataSharingContract.DataSharingStore {
    override val stateFlow = MutableStateFlow<DataSharingActivationState>(DataSharingActivationState.IdleState)
    override fun showConfirmation() {
        stateFlow.value = DataSharingActivationState.ActiveState
    }

    /**
     * Loading maps to CompletedState, which the compose view draws as the loading view.
     */
    override fun showLoading() {
        stateFlow.value = DataSharingActivationState.CompletedState
    }

    override fun showError() {
        stateFlow.value = DataSharingActivationState.FailedState
    }

    override fun showIdle() {
        stateFlow.value = DataSharingActivationState.IdleState
    }

    override fun currentState(): DataSharingActivationState = stateFlow.value
}
