/*
 * Registration settings whose customData may hold null, and @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.galrebex.featureflags.features.fenritix.registration

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class FenriTixRegistrationConfig(
    @SerialName("customData")
    val customData: CustomRegistrationData?,
)
