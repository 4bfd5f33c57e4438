/*
 * Serializable pairing configuration payload holding one reason string, kept from code shrinking.
 */
package com.galrebex.featureflags.features.pairing

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
public data class PririNoRequiresSoftwareUpdateConfiguration(
    val reason: String,
)
