/*
 * Splits the screen state into a read-only flow for the view and write actions, and
 * DataSharingStore joins both so one object serves each side.
 */
package com.galrebex.icup.pairing.ui.datasharing

import kotlinx.coroutines.flow.StateFlow

interface DataSharingContract {
    interface DataSharingStateSource {
        val stateFlow: StateFlow<DataSharingActivationState>
    }

    interface DataSharingActions {
        fun showConfirmation()
        fun showLoading()
        fun showError()
        fun showIdle()
        fun currentState(): DataSharingActivationState
    }

    interface DataSharingStore : DataSharingStateSource, DataSharingActions
    companion object
}
