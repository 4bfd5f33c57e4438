/*
 * Groups left and right MirrorStatus values into one serializable model kept from shrinking.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Mirrors(
    val left: MirrorStatus,
    val right: MirrorStatus
)
