/*
 * Service categories whose JSON form is the @Json name, the same text held in each constant's
 * value.
 */
package org.openapitools.client.servicemobile.models

import com.squareup.moshi.Json

/**
 * Values: DELIVERTOCAR,TRANSPORT,PARKING
 */

enum class ServiceMainType(val value: kotlin.String) {

    @Json(name = "DeliverToCar")
    DELIVERTOCAR("DeliverToCar"),

    @Json(name = "Transport")
    TRANSPORT("Transport"),

    @Json(name = "Parking")
    PARKING("Parking");

}
