/*
 * Describes one entry of that list, read from capitalised JSON keys.
 */
package com.galrebex.graphql.data.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When "AdditionalInfo" is absent it decodes as null, but a missing ErrorCode, ParamName or
 * Message makes decoding fail.
 */
@Serializable
data class BodyErrors(
    @SerialName("ErrorCode") val errorCode: Int,
    @SerialName("ParamName") val paramName: String,
    @SerialName("Message") val message: String,
    @SerialName("AdditionalInfo") val additionalInfo: String? = null,
)
