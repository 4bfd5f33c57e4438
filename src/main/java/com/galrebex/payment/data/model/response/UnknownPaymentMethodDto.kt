/*
 * Singleton PaymentMethodDto variant. As a data object it gets generated equality and a readable
 * toString.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal data object UnknownPaymentMethodDto : PaymentMethodDto
