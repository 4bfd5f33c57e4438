/*
 * Serializable pair of CategoryPlacement and DisplayName; both fields lack defaults, so decoding
 * requires them.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OptionContent(val categoryPlacement: CategoryPlacement, val displayName: DisplayName)
