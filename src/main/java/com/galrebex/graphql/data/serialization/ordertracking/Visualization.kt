/*
 * Decodes visualization data: a list of Combination plus URL-template and query parameter maps
 * keyed by string, each null when absent.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Visualization(
    val combinations: List<Combination>? = null,
    val urlTemplateParameters: Map<String, CasTemplateParameter>? = null,
    val queryParameters: Map<String, CasTemplateParameter>? = null,
)
