/*
 * Returns a new RetryPaymentStateImpl behind the controller interface, with every flag starting
 * false.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

internal fun RetryPaymentContract.Companion.createRetryPaymentState(): RetryPaymentContract.RetryPaymentStateController {
    return RetryPaymentStateImpl()
}
