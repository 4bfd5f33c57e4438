/*
 * Serializable combination holding a list of views, null when absent.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Combination(val views: List<View>? = null)
