/*
 * Serializable holder of a title and brand list; both are nullable and default to an empty title
 * and a null list when absent from decoded input.
 */
package com.galrebex.navigation.destinations.publicharging

import kotlinx.serialization.Serializable

@Serializable
data class BrandsStateBundle(
    var title: String? = "",
    var brands: List<BrandBundle>? = null,
)
