/*
 * Holds client identity plus optional user and vehicle attributes, serializable with
 * kotlinx.serialization; @Keep preserves it during shrinking.
 */
package com.galrebex.featureflags.data.remote

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Only client, clientVersion and installationId are required, and every other field defaults to
 * null.
 */
@Keep
@Serializable
data class QueryParams(
    val client: String,
    val clientVersion: String,
    val installationId: String,
    val uuid: String? = null,
    val userMarket: String? = null,
    val vin: String? = null,
    val modelYear: Int? = null,
    val typeCode: String? = null,
    val vehicleMarket: String? = null,
    val telematicsType: String? = null,
    val propulsionType: String? = null,
    val isCodev: Boolean? = null,
)
