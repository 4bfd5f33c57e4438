/*
 * Serializable value with two optional ID lists, each of which defaults to null when missing from
 * the input.
 */
package com.galrebex.featureflags.features.support

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SuggestedContentConfiguration(
    val functionIdList: List<String>? = null,
    val informationTypeIdList: List<String>? = null
)
