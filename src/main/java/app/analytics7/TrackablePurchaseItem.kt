/*
 * Line item with every field required, price as a Double and currency as a separate string.
 */
package app.analytics7

import com.galrebex.communication.messages.domain.analytics.SaleType

data class TrackablePurchaseItem(
    val id: String,
    val name: String,
    val quantity: Int,
    val price: Double,
    val currency: String,
    val saleType: SaleType,
)
