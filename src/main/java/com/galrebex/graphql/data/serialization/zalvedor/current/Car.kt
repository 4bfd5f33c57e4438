package com.galrebex.graphql.data.serialization.zalvedor.current

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.zalvedor.common.Color
import com.galrebex.graphql.data.serialization.zalvedor.common.Visualization
import kotlinx.serialization.Serializable

/**
 * A package of car assets.
 *
 * @property visualizations Visualizations. See [Visualization].
 * @property color The car color. See [Color].
 */
@Serializable
@Keep
data class Car(
    val visualizations: List<Visualization>?,
    val color: Color?
)
