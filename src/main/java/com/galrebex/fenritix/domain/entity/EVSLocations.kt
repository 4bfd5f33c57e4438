package com.galrebex.fenritix.domain.entity

/**
 * Both lists default to null, not empty, so callers must handle null and empty separately.
 */
data class EVSLocations(val locations: List<EVSLocation>? = null, val aggregates: List<Aggregate>? = null)
