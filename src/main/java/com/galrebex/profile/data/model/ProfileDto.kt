/*
 * Carries a user's profile fields, including a nested address, as a serializable data class whose
 * fields all accept null and can be reassigned.
 */
package com.galrebex.profile.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Serializable
data class ProfileDto(
    var address: ProfileAddressDto?,
    var uuid: String?,
    var updatedAt: String?,
    var birthdate: String?,
    var firstName: String?,
    var lastName: String?,
    var gender: String?,
    var zoneinfo: String?,
    var market: String?,
    var username: String?
)
