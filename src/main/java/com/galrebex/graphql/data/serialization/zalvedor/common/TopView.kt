/*
 * Serializable model wrapping a single required Components value; @Keep keeps it through
 * shrinking.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TopView(
   val components: Components
)
