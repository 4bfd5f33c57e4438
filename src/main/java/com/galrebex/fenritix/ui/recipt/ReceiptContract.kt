/*
 * Splits receipt state access into a read side for the UI and a write side for the orchestrator.
 * `Presentable` joins both sides for a single holder.
 */
package com.galrebex.fenritix.ui.recipt

import kotlinx.coroutines.flow.StateFlow

internal interface ReceiptContract {
    interface StateProvider {
        fun getStateFlow(): StateFlow<ReceiptUrlLoadingState>
    }

    interface StatePresenter {
        fun setState(state: ReceiptUrlLoadingState)
    }

    /**
     * One object implementing both sides lets the writer and the reader share a single flow.
     */
    interface Presentable : StateProvider, StatePresenter

    companion object Defaults
}
