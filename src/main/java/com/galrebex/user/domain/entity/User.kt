/*
 * Serializable record of a signed-in user's identity, names and market.
 */
package com.galrebex.user.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val subject: String,
    val volvoId: String,
    val firstName: String,
    val lastName: String,
    val market: String
)
