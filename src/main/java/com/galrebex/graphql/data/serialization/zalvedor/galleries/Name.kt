/*
 * Serializable wrapper holding one string, kept from shrinking by @Keep.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Name(val name: String)
