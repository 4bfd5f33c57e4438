/*
 * Serializable configuration carrying one required URL, so decoding fails when the url field is
 * absent.
 */
package com.galrebex.featureflags.features.forceupdate

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChinaAppMigrationConfiguration(
    val url: String
)
