/*
 * Exception with a mandatory non-null message that overrides Throwable's nullable message.
 */
package com.galrebex.payment.domain.entity

class PaymentInsufficientFundsException(override val message: String) : Exception()
