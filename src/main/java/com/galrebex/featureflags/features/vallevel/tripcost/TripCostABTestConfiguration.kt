/*
 * Serializable experiment settings where route may be omitted and defaults to null; decoding fails
 * if any of the other three fields is missing.
 */
package com.galrebex.featureflags.features.vallevel.tripcost

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TripCostABTestConfiguration(
    val experimentId: String,
    val name: String,
    val route: String? = null,
    val userTarget: Boolean,
)
