package org.openapitools.client.vocsubscriptionmobile.models

import com.squareup.moshi.Json

/**
 * Subscription
 */
data class Subscription (

    @Json(name = "subscriptionName")
    val subscriptionName: kotlin.String? = null,

    @Json(name = "subscriptionStartDate")
    val subscriptionStartDate: kotlin.String? = null,

    @Json(name = "subscriptionEndDate")
    val subscriptionEndDate: kotlin.String? = null,

    @Json(name = "minimumExtensionInMonths")
    val minimumExtensionInMonths: kotlin.Int? = null

)
