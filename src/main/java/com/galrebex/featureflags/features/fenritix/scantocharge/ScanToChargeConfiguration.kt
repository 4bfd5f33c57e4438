/*
 * Serializable payload holding the scan-to-charge validation regex as a plain, uncompiled string.
 */
package com.galrebex.featureflags.features.fenritix.scantocharge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ScanToChargeConfiguration(
    val validationRegex: String,
)
