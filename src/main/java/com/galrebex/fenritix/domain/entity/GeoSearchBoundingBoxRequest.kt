package com.galrebex.fenritix.domain.entity

/**
 * A search for charging locations inside a box given by its north-west and south-east corners.
 * The optional filters are left out of the search when null.
 */
data class GeoSearchBoundingBoxRequest(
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
    val vin: String? = null,
)
