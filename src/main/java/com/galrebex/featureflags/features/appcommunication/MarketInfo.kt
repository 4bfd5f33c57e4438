package com.galrebex.featureflags.features.appcommunication

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Market entry of the profile tab discover section configuration.
 *
 * @property market The market identifier.
 * @property site The site identifier.
 * @property lang The language identifier.
 */

@Keep
@Serializable
data class MarketInfo(
    val market: String,
    val site: String,
    val lang: String
)
