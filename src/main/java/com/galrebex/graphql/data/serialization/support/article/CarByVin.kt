/*
 * Wraps the user manual for a car; userManual has no default and is non-null.
 */
package com.galrebex.graphql.data.serialization.support.article

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CarByVin(
    val userManual: UserManual,
)
