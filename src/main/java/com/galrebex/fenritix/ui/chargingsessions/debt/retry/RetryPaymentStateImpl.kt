/*
 * Backs the retry-payment state with three MutableStateFlows that each start false. Each setter
 * writes straight to its own flow's value. The flags are independent, so setting one never clears
 * the others.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import kotlinx.coroutines.flow.MutableStateFlow

internal class RetryPaymentStateImpl : RetryPaymentContract.RetryPaymentStateController {
    override val failedFlow = MutableStateFlow(false)
    override val successFlow = MutableStateFlow(false)
    override val loadingFlow = MutableStateFlow(false)

    override fun setLoading(showLoading: Boolean) {
        loadingFlow.value = showLoading
    }

    override fun setSuccess(showSuccess: Boolean) {
        successFlow.value = showSuccess
    }

    override fun setFailed(showFailed: Boolean) {
        failedFlow.value = showFailed
    }
}
