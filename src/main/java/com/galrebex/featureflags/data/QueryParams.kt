/*
 * Holds optional client, user and vehicle attributes as one serializable value, with every field
 * defaulting to null so callers set only what they know.
 */
package com.galrebex.featureflags.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class QueryParams(
    val client: String? = null,
    val clientVersion: String? = null,
    val uuid: String? = null,
    val userMarket: String? = null,
    val vin: String? = null,
    val vehicleMarket: String? = null,
    val typeCode: String? = null,
    val modelYear: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val telematicsType: String? = null,
    val propulsionType: String? = null,
    val isCodev: Boolean? = null
)
