/*
 * Splits the screen's view model into showFailure for writing and a StateFlow of the current
 * failure for reading.
 */
package com.galrebex.auth.ui.errors.unknown

import kotlinx.coroutines.flow.StateFlow

interface UnknownErrorContract {
    /**
     * The empty companion is the receiver for the createViewModelInstance extension.
     */
    companion object

    interface FailureHandler {
        fun showFailure(failure: String)
    }

    interface FailureState {
        fun failures(): StateFlow<String?>
    }

    interface UnknownErrorViewModel : FailureState, FailureHandler
}
