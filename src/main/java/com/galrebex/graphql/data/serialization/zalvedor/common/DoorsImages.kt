/*
 * Serializable pair of OpenCloseStatus values, one for the front doors and one for the rear.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DoorsImages(
    val front: OpenCloseStatus,
    val rear: OpenCloseStatus
)
