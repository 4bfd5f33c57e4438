/*
 * Serializable record holding a list of excluded country strings.
 */
package com.galrebex.featureflags.features.analytics

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GoogleDataServicesConfiguration(val excludedCountries: List<String>)
