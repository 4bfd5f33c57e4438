/*
 * Payment session and order display ids, held in a plain class, so no equals or copy is generated.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
class CartCheckoutDto(
    val paymentSessionId: String,
    val orderDisplayId: String,
)
