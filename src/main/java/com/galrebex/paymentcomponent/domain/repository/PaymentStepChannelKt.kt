/*
 * Factory hiding the shared-flow implementation behind the interface's companion.
 */
package com.galrebex.paymentcomponent.domain.repository

internal fun PaymentStepChannel.Companion.createPaymentStepChannel(): PaymentStepChannel =
    PaymentStepChannelImpl()
