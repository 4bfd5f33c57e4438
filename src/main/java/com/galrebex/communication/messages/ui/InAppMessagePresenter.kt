/*
 * Holds the current message UI model in a state flow that starts as null.
 */
package com.galrebex.communication.messages.ui

import inbox.InAppMessageUiModel
import kotlinx.coroutines.flow.MutableStateFlow

class InAppMessagePresenter : InAppMessageContract.InAppMessageViewModel {
    val state = MutableStateFlow<InAppMessageUiModel?>(null)
}
