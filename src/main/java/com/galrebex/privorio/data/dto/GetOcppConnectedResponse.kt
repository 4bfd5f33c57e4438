/*
 * Decodes a serialized response carrying one flag: whether OCPP is connected.
 */
package com.galrebex.privorio.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GetOcppConnectedResponse(
    val connected: Boolean,
)
