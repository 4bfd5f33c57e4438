/*
 * Holds trunk images for the closed and open states; missing keys decode as null.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TrunkOpenCloseStatus(
    val closed: DefaultImage? = null,
    val open: DefaultImage? = null
)
