/*
 * Groups required door images with a roof image; both keys must be present.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Window(
    val doors: WindowDoors,
    val roof: DefaultImage
)
