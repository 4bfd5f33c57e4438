/*
 * Serializable holder pairing left and right DoorsImages with an OpenCloseStatus for trunk, all
 * required.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Doors(
    val left: DoorsImages,
    val right: DoorsImages,
    val trunk: OpenCloseStatus
)
