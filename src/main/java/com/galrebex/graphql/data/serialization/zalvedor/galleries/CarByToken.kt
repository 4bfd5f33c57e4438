/*
 * Holds one car's configuration decoded by kotlinx.serialization; absent keys decode to null,
 * except visualizations, which defaults to an empty list.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@kotlinx.serialization.Serializable
data class CarByToken(
    val displayName: String? = null,
    val color: ContentData? = null,
    val trim: DisplayContent? = null,
    val carType: ContentData? = null,
    val commercialModelYear: Name? = null,
    val upholstery: ContentData? = null,
    val packages: List<ContentData>? = null,
    val options: List<OptionsContent>? = null,
    val visualizations: List<CarVisualization>? = emptyList(),
    val engine: ContentData? = null,
)
