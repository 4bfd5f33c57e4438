/*
 * Groups left and right door images with trunk status; all three are required.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class WindowDoors(
    val left: WindowDoorsImages,
    val right: WindowDoorsImages,
    val trunk: TrunkOpenCloseStatus
)
