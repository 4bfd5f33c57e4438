/*
 * Groups one item's id, optional installment type, price and display content.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class MerchandiseDto(
    val id: String,
    val installmentType: String?,
    val price: MerchandisePriceDto,
    val content: MerchandiseContentDto,
)
