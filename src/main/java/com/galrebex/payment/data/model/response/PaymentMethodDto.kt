/*
 * Sealed marker interface that CardPaymentMethodDto and UnknownPaymentMethodDto implement, so a
 * when over it can be exhaustive.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal sealed interface PaymentMethodDto
