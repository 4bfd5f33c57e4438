/*
 * Holds an item's display name and an optional image URL.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class MerchandiseContentDto(
    val displayName: String,
    val displayImageUrl: String?,
)
