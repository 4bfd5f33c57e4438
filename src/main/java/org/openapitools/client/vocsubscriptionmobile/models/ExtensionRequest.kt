package org.openapitools.client.vocsubscriptionmobile.models

import com.squareup.moshi.Json

/**
 * Extension Request
 */
data class ExtensionRequest (

    @Json(name = "name")
    val name: kotlin.String,

    @Json(name = "billingCountry")
    val billingCountry: kotlin.String,

    @Json(name = "billingCity")
    val billingCity: kotlin.String,

    @Json(name = "billingStreetAndNumber")
    val billingStreetAndNumber: kotlin.String,

    @Json(name = "billingZipCode")
    val billingZipCode: kotlin.String,

    @Json(name = "billingState")
    val billingState: kotlin.String,

    @Json(name = "partnerId")
    val partnerId: kotlin.String? = null

)
