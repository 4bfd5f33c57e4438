/*
 * One purchased line item: name, price and quantity are required; id and saleType may be null but
 * have no default.
 */
package app.analytics7

import com.galrebex.communication.messages.domain.analytics.SaleType

data class PurchaseItem(
    val id: String?,
    val sku: String? = null,
    val name: String,
    val description: String? = null,
    val categories: List<String>? = null,
    val price: InAppMessagePrice,
    val quantity: Int,
    val imageUrl: String? = null,
    val url: String? = null,
    val saleType: SaleType?,
)
