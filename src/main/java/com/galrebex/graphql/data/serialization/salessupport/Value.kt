/*
 * Holds one optional href string, null when the input gives none.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Value(val href: String? = null)
