/*
 * Product detail with its type, its variant list and an optional retailer URL.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class ProductDetailDto(val id: String, val productType: String, val variants: List<VariantDto>, val retailerUrl: String?)
