/*
 * Serializable person entry for Customer.individuals; missing name or email keys decode as null.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Individual(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null
)
