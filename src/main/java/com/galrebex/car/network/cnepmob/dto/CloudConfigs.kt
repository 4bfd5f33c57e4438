/*
 * Decoded response of the config fetch: two non-null cloud entries plus a nullable one read from
 * key vca-api-gateway.
 */
package com.galrebex.car.network.cnepmob.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CloudConfigs(
    val c3: CloudConfig,
    val c3Lbs: CloudConfig,
    @SerialName("vca-api-gateway") val vca: CloudConfig?,
)
