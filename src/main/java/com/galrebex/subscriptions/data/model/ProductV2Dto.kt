/*
 * Product entry that implements ProductDto; only imageUrl and price may be null.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class ProductV2Dto(
    val handle: String,
    val imageUrl: String?,
    val title: String,
    val description: String,
    val price: PriceV2Dto?,
    val variantId: String
): ProductDto
