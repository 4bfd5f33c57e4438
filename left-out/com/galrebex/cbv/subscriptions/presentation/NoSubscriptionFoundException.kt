/*
 * Signals a failed subscription lookup; the message names the order id if set, otherwise the VIN,
 * otherwise neither.
 */
package com.galrebex.cbv.subscriptions.presentation

class NoSubscriptionFoundException(val orderId: String? = null, val vin: String? = null) : RuntimeException() {
    override val message: String?
        get() = when {
            orderId != null -> "No subscription found for orderId: $orderId"
            vin != null -> "No subscription found for vin: $vin"
            else -> "No subscription found"
        }
}
