/*
 * Decodes a serialized response carrying one flag: whether OCPP is enabled.
 */
package com.galrebex.privorio.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GetOcppEnabledResponse(
    val enabled: Boolean,
)
