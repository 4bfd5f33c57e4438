/*
 * Plain kotlinx-serializable holder for search parameters: coordinates as strings, a Long radius
 * and a flag set; nullable lists and numbers can be left null to leave that filter out.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import com.galrebex.fenritix.domain.entity.AccessRestriction
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LocationCenterDto(
    val latitude: String,
    val longitude: String,
    val radiusInMeters: Long,
    val market: String,
    val locale: String,
    val aggregate: Boolean,
    val aggregationPrecision: Int?,
    val connectorStandardFilters: List<String>?,
    val evseStatusFilters: List<String>?,
    val capabilities: List<String>?,
    val accessRestrictionFilters: List<AccessRestriction>?,
    val discounts: Boolean,
    val minPower: Int?,
    val brand: List<String>?,
    val platform: String?
)
