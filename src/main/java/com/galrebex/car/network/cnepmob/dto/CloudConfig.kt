/*
 * Settings for one cloud endpoint; JSON key url fills restUrl, and the others keep their property
 * names.
 */
package com.galrebex.car.network.cnepmob.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CloudConfig(
    @SerialName("url") val restUrl: String,
    val grpcHost: String,
    val grpcPort: Int,
    val grpcKeepAliveTime: Long,
)
