/*
 * Serializable wrapper for a single Content value, kept through code shrinking.
 */
package com.galrebex.graphql.data.serialization.zalvedor.common

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class Color(val content: Content)
