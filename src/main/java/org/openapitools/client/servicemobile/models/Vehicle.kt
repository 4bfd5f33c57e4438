/*
 * Describes one vehicle read from or written to JSON, nesting a TransmissionType and a
 * SubscriptionStatusType. Each @Json name matches its property name.
 */
package org.openapitools.client.servicemobile.models

import com.squareup.moshi.Json

/**
 * vin is the only property that is non-nullable and has no default; every other property may be
 * absent and then stays null.
 */
data class Vehicle (

    @Json(name = "vin")
    val vin: kotlin.String,

    @Json(name = "licensePlate")
    val licensePlate: kotlin.String? = null,

    @Json(name = "model")
    val model: kotlin.String? = null,

    @Json(name = "drive")
    val drive: kotlin.String? = null,

    @Json(name = "engine")
    val engine: kotlin.String? = null,

    @Json(name = "trim")
    val trim: kotlin.String? = null,

    @Json(name = "year")
    val year: kotlin.Int? = null,

    @Json(name = "color")
    val color: kotlin.String? = null,

    @Json(name = "transmission")
    val transmission: TransmissionType? = null,

    @Json(name = "subscription")
    val subscription: SubscriptionStatusType? = null

)
