/*
 * Serializable state entry pairing a state name with its list of city names.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CountryStateDto(val stateName: String, val cities: List<String>)
