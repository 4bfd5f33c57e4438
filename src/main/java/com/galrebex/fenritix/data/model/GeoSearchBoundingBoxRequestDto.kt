/*
 * The bounding-box station search in serializable form, matching the domain
 * GeoSearchBoundingBoxRequest field for field.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import com.galrebex.fenritix.domain.entity.FilterRequest
import kotlinx.serialization.Serializable

/**
 * Keep preserves the class and field names through shrinking; optional fields default to null or
 * to an empty list.
 */
@Serializable
@Keep
data class GeoSearchBoundingBoxRequestDto(
  val longitudeNW: Double,
  val latitudeNW: Double,
  val longitudeSE: Double,
  val latitudeSE: Double,
  val aggregationPrecision: Int? = null,
  val connectorStandardFilters: List<String>? = null,
  val capabilities: List<String>? = null,
  val minPower: Int? = null,
  val maxPower: Int? = null,
  val open24Hours: Boolean? = null,
  val market: String,
  val locale: String,
  val filters: List<FilterRequest> = emptyList(),
  val vin: String? = null
)
