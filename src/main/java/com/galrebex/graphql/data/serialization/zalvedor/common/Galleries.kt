/*
 * Serializable holder for three optional gallery sections; each property defaults to null, so
 * decoding input that leaves any of them out still succeeds.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import com.galrebex.graphql.data.serialization.zalvedor.galleries.Custom
import com.galrebex.graphql.data.serialization.zalvedor.galleries.TopViewComponents
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Galleries(
    val topViewComponents: TopViewComponents? = null,
    val exterior: Exterior? = null,
    val custom: Custom? = null,
)
