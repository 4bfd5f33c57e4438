/*
 * Serializable analytics settings holding a list of disabled country strings.
 */
package com.galrebex.featureflags.features.analytics

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AnalyticsConfiguration(val disabledCountries: List<String>)
