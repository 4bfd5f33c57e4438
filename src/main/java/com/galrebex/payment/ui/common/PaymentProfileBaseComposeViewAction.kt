/*
 * A singleton no-argument function object whose invoke does nothing.
 */
package com.galrebex.payment.ui.common

internal object PaymentProfileBaseComposeViewAction : () -> Unit {
    override fun invoke() = Unit
}
