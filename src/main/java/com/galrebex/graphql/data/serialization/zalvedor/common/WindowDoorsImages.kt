package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The images of the doors and windows.
 *
 * @property front Images of the front doors and windows. See [OpenCloseStatus].
 * @property rear Images of the rear doors and windows. See [OpenCloseStatus].
 */
@Serializable
@Keep
public data class WindowDoorsImages(
    val front: OpenCloseStatus,
    val rear: OpenCloseStatus,
)
