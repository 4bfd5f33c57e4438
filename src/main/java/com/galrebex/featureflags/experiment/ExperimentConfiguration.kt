/*
 * Serializable experiment settings; when decoding, only route may be absent, and it then falls
 * back to null.
 */
package com.galrebex.featureflags.experiment

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ExperimentConfiguration(
    val experimentId: String,
    val name: String,
    val route: String? = null,
    val userTarget: Boolean,
)
