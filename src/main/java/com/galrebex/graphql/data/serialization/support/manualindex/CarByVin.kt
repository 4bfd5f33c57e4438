/*
 * Carries the user manual object; property names double as JSON keys.
 */
package com.galrebex.graphql.data.serialization.support.manualindex

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarByVin(
    val userManual: UserManual
)
