package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Car Galleries data model
 */
@Serializable
@Keep
data class ContentData(
    val content: DisplayContent
)
