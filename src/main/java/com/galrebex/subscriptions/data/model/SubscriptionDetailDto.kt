/*
 * Describes one subscription as deserialized from JSON, with four non-null string fields and
 * optional renewal, price and payment details that stay null when absent.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.galrebex.paymentcomponent.data.dto.PaymentInstrumentDto

@Keep
internal data class SubscriptionDetailDto(
    val id: String,
    val endDate: String,
    val subscriptionStatus: String,
    val userRole: String,

    val autoRenewCancelled: Boolean? = null,
    val price: SubscriptionPriceDto? = null,
    val paymentFailed: Boolean? = null,
    @SerializedName("paymentInstrumentFull") val paymentInstrument: PaymentInstrumentDto? = null,
    val autorenewalDate: String? = null,

)
