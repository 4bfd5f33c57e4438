package org.openapitools.client.vocsubscriptionmobile.models

import com.squareup.moshi.Json

/**
 * Extension response
 */
data class ExtensionResponse (

    @Json(name = "vin")
    val vin: kotlin.String? = null,

    @Json(name = "serviceId")
    val serviceId: kotlin.String? = null,

    @Json(name = "resultCode")
    val resultCode: kotlin.String? = null,

    @Json(name = "subscriptions")
    val subscriptions: kotlin.Array<Subscription>? = null

)
