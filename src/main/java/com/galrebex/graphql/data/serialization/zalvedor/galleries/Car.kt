package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A package of the images for each visualization.
 *
 * @property visualizations Visualizations. See [View].
 * @property color The car color. See [Color].
 */
@Serializable
@Keep
data class Car(
    val visualizations: List<View>,
    val color: Color? = null
)
