/*
 * Maps one offer price with its tax fields, billing cycle and a nested amount.
 */
package com.galrebex.subscriptions.data.model

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep

/**
 * The JSON key "class" fills customerType through Gson's SerializedName, imported here as JsonKey.
 */
@Keep
class OfferPriceDto(
    val billingCycle: Int,
    @JsonKey("class")
    val customerType: String,
    val currency: String,
    val id: String,
    val name: String,
    val productVariant: String?,
    val priceType: String,
    val taxAmount: Double,
    val taxInclusive: Boolean,
    val taxType: String,
    val serviceLength: Int?,
    val serviceNumber: Int?,
    val priceAmount: PriceAmountDto
)
