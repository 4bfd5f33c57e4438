/*
 * Serializable holder for iOS and Android form identifiers plus an extra parameters string, all
 * optional.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
data class InAppCustomPayloadCustomPayloadMedalliaFeedbackForm(
    val formIdiOS: String? = null,
    val formIdAndroid: String? = null,
    val additionalParameters: String? = null
)
