/*
 * Groups three gallery sections for kotlinx.serialization, and none has a default, so every key
 * must be present; only topViewComponents may be null.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Gallery(
    val topViewComponents: TopViewComponents?,
    val exteriorStudio: ExteriorStudio,
    val custom: Custom
)
