/*
 * Lists payment methods of any PaymentMethodDto variant, plus a flag for reaching the maximum
 * limit.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal data class PaymentMethodsDto(
    val paymentMethods: List<PaymentMethodDto>,
    val isMaxLimit: Boolean,
)
