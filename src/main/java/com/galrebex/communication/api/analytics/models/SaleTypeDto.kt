/*
 * Serializable sale kind; each constant is encoded and decoded under its lowercase serial name.
 */
package com.galrebex.communication.api.analytics.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SaleTypeDto {
    /**
     * Renaming a constant keeps its JSON form; editing a serial name changes it.
     */
    @SerialName("subscription")
    SUBSCRIPTION,

    @SerialName("trial")
    TRIAL,

    @SerialName("purchase")
    PURCHASE,

    @SerialName("renew")
    RENEW,

    @SerialName("booking")
    BOOKING
}
