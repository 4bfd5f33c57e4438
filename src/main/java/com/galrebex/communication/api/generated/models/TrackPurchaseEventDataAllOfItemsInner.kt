/*
 * Serializable line item of a purchase event: decoding needs id, name, price and quantity, while
 * the other properties default to null when absent.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackPurchaseEventDataAllOfItemsInner(
    @SerialName(value = "id") 
    val id: kotlin.String,
    @SerialName(value = "name") 
    val name: kotlin.String,
    val price: MonetaryAmount,
    val quantity: kotlin.Int,
    val sku: kotlin.String? = null,
    val description: kotlin.String? = null,
    val categories: kotlin.collections.List<kotlin.String>? = null,
    val imageUrl: kotlin.String? = null,
    val url: kotlin.String? = null,
    val saleType: SaleType? = null
) {

    /**
     * Limits saleType to five strings; any other string maps to no constant.
     */
    @Serializable
    enum class SaleType(val value: kotlin.String) {
        /**
         * Each SerialName equals the constant's value, so the JSON text and the value property
         * agree.
         */
        @SerialName(value = "subscription")
        subscription("subscription"),
        @SerialName(value = "trial")
        trial("trial"),
        @SerialName(value = "purchase")
        purchase("purchase"),
        @SerialName(value = "renew")
        renew("renew"),
        @SerialName(value = "booking")
        booking("booking");
    }

}
