/*
 * Models the retry-payment screen state as three boolean StateFlows (failed, success and loading)
 * plus a setter for each; the controller interface joins both halves so one object can be both
 * read and written.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import kotlinx.coroutines.flow.StateFlow

interface RetryPaymentContract {
    interface RetryPaymentStateController : RetryPaymentStateFlows, RetryPaymentActions
    interface RetryPaymentStateFlows {
        val failedFlow: StateFlow<Boolean>
        val successFlow: StateFlow<Boolean>
        val loadingFlow: StateFlow<Boolean>
    }

    interface RetryPaymentActions {
        fun setLoading(showLoading: Boolean)

        fun setSuccess(showSuccess: Boolean)

        fun setFailed(showFailed: Boolean)
    }

    /**
     * The empty companion is the receiver for the createRetryPaymentState factory extension.
     */
    companion object
}
