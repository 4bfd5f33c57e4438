/*
 * Holds receipt loading state in one `MutableStateFlow` that starts at `Loading`. `setState`
 * writes to it and `getStateFlow` exposes it.
 */
package com.galrebex.fenritix.ui.recipt

import kotlinx.coroutines.flow.MutableStateFlow

internal class ReceiptPresentableImpl : ReceiptContract.Presentable {

    /**
     * The cast widens the inferred type so the flow can later hold `Loaded`. Without it, the type
     * would be `MutableStateFlow<Loading>`.
     */
    private val stateFlow = MutableStateFlow(ReceiptUrlLoadingState.Loading as ReceiptUrlLoadingState)

    override fun getStateFlow(): MutableStateFlow<ReceiptUrlLoadingState> = stateFlow

    override fun setState(state: ReceiptUrlLoadingState) {
        stateFlow.value = state
    }
}
