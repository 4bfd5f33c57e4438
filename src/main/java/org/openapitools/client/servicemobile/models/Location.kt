/*
 * Location with required longitude and latitude doubles, plus an optional address and note.
 */
package org.openapitools.client.servicemobile.models

import com.squareup.moshi.Json

data class Location (

    @Json(name = "longitude")
    val longitude: kotlin.Double,

    @Json(name = "latitude")
    val latitude: kotlin.Double,

    @Json(name = "address")
    val address: kotlin.String? = null,

    @Json(name = "note")
    val note: kotlin.String? = null

)
