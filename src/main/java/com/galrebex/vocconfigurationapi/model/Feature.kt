/*
 * Plain model pairing a feature id and product with an optional map of untyped custom values.
 */
package com.galrebex.vocconfigurationapi.model

import androidx.annotation.Keep

@Keep
data class Feature(
    val id: String,
    val product: String,
    val custom: Map<String, Any>?,
)
