/*
 * Serializable wrapper holding one required exterior value, kept from code shrinking.
 */
package com.galrebex.graphql.data.serialization.zalvedor.galleries

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Views(
    val exterior: Exterior,
)
