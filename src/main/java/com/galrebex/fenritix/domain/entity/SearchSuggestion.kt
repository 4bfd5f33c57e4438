/*
 * Holds one suggestion's primary and secondary text plus its placeId, all non-null.
 */
package com.galrebex.fenritix.domain.entity

data class SearchSuggestion(
    val primaryText: String,
    val secondaryText: String,
    val placeId: String
)
