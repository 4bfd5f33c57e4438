/*
 * Maps the capitalized serialized key AssistanceCallSupported onto a required boolean, so decoding
 * fails if it is missing.
 */
package com.galrebex.featureflags.features.notification

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TheftNotificationConfiguration(
    @SerialName("AssistanceCallSupported")
    val assistanceCallSupported: Boolean
)
