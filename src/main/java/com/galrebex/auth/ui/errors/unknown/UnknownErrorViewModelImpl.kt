/*
 * Holds the latest failure in a StateFlow that starts at null. showFailure replaces the value, and
 * failures exposes that same flow as read-only.
 */
package com.galrebex.auth.ui.errors.unknown

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UnknownErrorViewModelImpl : UnknownErrorContract.UnknownErrorViewModel {
    private val failureFlow = MutableStateFlow<String?>(null)

    override fun showFailure(failure: String) {
        failureFlow.value = failure
    }

    override fun failures(): StateFlow<String?> {
        return failureFlow
    }
}
