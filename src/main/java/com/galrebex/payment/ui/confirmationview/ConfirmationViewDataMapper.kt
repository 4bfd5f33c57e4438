/*
 * Store that keeps the latest submitted ConfirmationItem and exposes it as ConfirmationItemUI,
 * converted by the injected uiMapper.
 */
package com.galrebex.payment.ui.confirmationview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class ConfirmationViewDataMapper(
    uiMapper: ConfirmationViewDataMapper2,
    coroutineScope: CoroutineScope,
) : ConfirmationViewContract.ConfirmationViewStore {

    /**
     * Starts null, so nothing is mapped before the first submitItem.
     */
    private val stateFlow: MutableStateFlow<ConfirmationItem?> = MutableStateFlow(null)

    /**
     * filterNotNull drops the initial null, so observers see ConfirmationItemUI.default until an
     * item arrives. WhileSubscribed maps only while collectors exist, and the last value is kept
     * between subscriptions.
     */
    private val state: StateFlow<ConfirmationItemUI> = stateFlow
        .filterNotNull()
        .map {
            uiMapper.map(it)
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ConfirmationItemUI.default,
        )

    override fun submitItem(confirmationItem: ConfirmationItem) {
        // Submitting the same instance again emits nothing, since StateFlow skips equal values.
        stateFlow.value = confirmationItem
    }

    override fun observeState(): StateFlow<ConfirmationItemUI> = state
}
