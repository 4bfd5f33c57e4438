/*
 * Holds the market entries decoded from the discover section configuration payload.
 */
package com.galrebex.featureflags.features.appcommunication

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ProfileTabDiscoverSectionConfiguration(
    val data: List<MarketInfo>
)
