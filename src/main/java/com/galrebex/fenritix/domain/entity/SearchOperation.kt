/*
 * Pairs a plain string with a placeId, both required and non-null.
 */
package com.galrebex.fenritix.domain.entity

data class SearchOperation(
    val plain: String,
    val placeId: String,
)
