/*
 * Request body for updating a saved payment method; every field is optional.
 */
package com.galrebex.payment.data.model.request

import androidx.annotation.Keep

@Keep
data class UpdatePaymentMethodRequestDto(
    val isDefault: Boolean? = null,
    val expirationMonth: Int? = null,
    val expirationYear: Int? = null
)
