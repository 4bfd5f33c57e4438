/*
 * Holds one decoded coverage area, with fields for a radius around a center point and for nested
 * coordinate lists.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "__typename" maps to typeName, and every field falls back to null when absent.
 */
@Serializable
data class CoverageAreaSource(
    @SerialName("__typename")
    val typeName: String? = null,
    val type: String? = null,
    val radius: Double? = null,
    val center: List<Double>? = null,
    val coordinates: List<List<List<Double>>>? = null
)
