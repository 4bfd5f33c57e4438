/*
 * Single optional string value, null by default, kept through code shrinking by @Keep.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Type(
    val value: String? = null
)
