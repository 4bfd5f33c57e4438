package com.galrebex.profile.domain.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * [Profile] holds the information about the authenticated user profile.
 */

@Keep
data class Profile(
    val address: ProfileAddress,
    val uuid: String,
    val updatedAt: String,
    val birthDate: String,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val zoneinfo: String,
    val market: String,
    val username: String
) : Serializable
