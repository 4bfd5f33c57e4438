/*
 * Pairs extended and retracted OpenCloseStatus values; decoding fails if either key is missing.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MirrorStatus(
    val extended: OpenCloseStatus,
    val retracted: OpenCloseStatus
)
