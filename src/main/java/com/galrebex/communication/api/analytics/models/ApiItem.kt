/*
 * Serializable item model in which id, price, quantity and saleType have no defaults and must be
 * supplied, while the other fields fall back to defaults.
 */
package com.galrebex.communication.api.analytics.models

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiItem(
    val id: String?,
    val sku: String? = null,
    val name: String = "",
    val description: String? = null,
    val categories: List<String>? = null,
    val price: ApiMonetaryAmount,
    val quantity: Int,
    val imageUrl: String? = null,
    val url: String? = null,
    val saleType: SaleTypeDto?,
)
