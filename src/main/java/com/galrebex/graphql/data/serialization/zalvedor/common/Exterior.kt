/*
 * Serializable exterior grouping the top view, banner, studio and details sections, each of which
 * may be null.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Exterior(
    val topView: TopView?,
    val banner: Banner?,
    val studio: Studio?,
    val details: Details?
)
