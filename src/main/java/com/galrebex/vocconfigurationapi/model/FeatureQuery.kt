/*
 * Collects optional targeting criteria for a feature request; every field defaults to null, so
 * callers set only the criteria they know through named arguments.
 */
package com.galrebex.vocconfigurationapi.model

import androidx.annotation.Keep

@Keep
data class FeatureQuery(
    val client: String? = null,
    val vin: String? = null,
    val vehicleMarket: String? = null,
    val typeCode: String? = null,
    val modelYear: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val uuid: String? = null,
    val clientVersion: String? = null,
    val clientEnvironment: String? = null
)
