/*
 * Splits the confirmation view model into a read side exposing ConfirmationItemUI as a StateFlow
 * and a write side accepting items; ConfirmationViewStore joins both.
 */
package com.galrebex.payment.ui.confirmationview

import kotlinx.coroutines.flow.StateFlow

interface ConfirmationViewContract {
    interface ConfirmationStateSource {
        fun observeState(): StateFlow<ConfirmationItemUI>
    }

    interface ConfirmationSink {
        fun submitItem(item: ConfirmationItem)
    }

    interface ConfirmationViewStore :
        ConfirmationStateSource,
        ConfirmationSink

    /**
     * Named companion used as the receiver for factory extensions such as createDataMapper.
     */
    companion object Defaults
}
