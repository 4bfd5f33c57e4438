/*
 * Immutable value holding a center coordinate, a radius in meters and optional filters; data-class
 * equality compares every field.
 */
package com.galrebex.fenritix.domain.entity

data class EVSLocationsCenter(
    val latitude: Double,
    val longitude: Double,
    val radiusInMeters: Long,
    val market: String,
    val locale: String,
    val aggregate: Boolean,
    val aggregationPrecision: Int?,
    val connectorStandardFilters: List<String>?,
    val evseStatusFilters: List<String>?,
    val capabilities: List<String>? = null,
    val accessRestrictionFilters: List<AccessRestriction>? = listOf(),
    val discounts: Boolean,
    val minPower: Int ? =null,
    val brand: List<String>? = null,
    val platform: String? = null
)
