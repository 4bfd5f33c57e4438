/*
 * Carries one required string, read from the serialized key give_feedback_form_id into formId.
 */
package com.galrebex.featureflags.features.inappcommunications

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CyteVikFeatureConfiguration(
    @SerialName("give_feedback_form_id")
    val formId: String
)
