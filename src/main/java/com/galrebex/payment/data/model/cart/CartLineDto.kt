/*
 * One cart line, which ties its own id to a merchandise id and a selling plan id.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class CartLineDto(
    val id: String,
    val sellingPlanId: String,
    val merchandiseId: String,
)
