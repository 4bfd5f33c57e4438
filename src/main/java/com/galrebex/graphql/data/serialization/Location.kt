/*
 * Serializable line and column pair, kept intact under code shrinking.
 */
package com.galrebex.graphql.data.serialization

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Location(val line: Int, val column: Int)
