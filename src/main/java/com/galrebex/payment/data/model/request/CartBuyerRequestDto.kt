/*
 * Buyer details in which every field, including the nested address, may be null.
 */
package com.galrebex.payment.data.model.request

import androidx.annotation.Keep

@Keep
data class CartBuyerRequestDto(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val address: CartBuyerAddressRequestDto?,
)
