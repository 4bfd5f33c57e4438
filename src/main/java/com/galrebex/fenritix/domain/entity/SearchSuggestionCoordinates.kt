/*
 * Holds one latitude and longitude pair as two non-null Double values.
 */
package com.galrebex.fenritix.domain.entity

data class SearchSuggestionCoordinates(
    val latitude: Double,
    val longitude: Double
)
