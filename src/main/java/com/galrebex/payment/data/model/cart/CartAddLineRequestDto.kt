/*
 * Data for adding one line to a cart: merchandise, selling plan, quantity and attributes.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class CartAddLineRequestDto(
    val attributes: List<AttributeDto>,
    val sellingPlanId: String,
    val merchandiseId: String,
    val quantity: Int,
)
