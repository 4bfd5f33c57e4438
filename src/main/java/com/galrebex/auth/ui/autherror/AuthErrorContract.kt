/*
 * Splits auth error state into a write side, reportFailure, and a read side, failureFlow;
 * AuthErrorState joins both.
 */
package com.galrebex.auth.ui.autherror

import kotlinx.coroutines.flow.StateFlow

interface AuthErrorContract {
    interface FailureSink {
        fun reportFailure(failure: String)
    }

    interface FailureFlowSource {
        val failureFlow: StateFlow<String?>
    }

    interface AuthErrorState : FailureFlowSource, FailureSink

    companion object
}
