/*
 * Exception whose message is required, non-null, and returned by the overridden message property.
 */
package com.galrebex.payment.domain.entity

class PaymentGeneralException(override val message: String):Exception()
