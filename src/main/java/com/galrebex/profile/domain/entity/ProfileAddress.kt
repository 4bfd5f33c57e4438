package com.galrebex.profile.domain.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * [ProfileAddress] holds the address information about the authenticated user.
 */

@Keep
data class ProfileAddress(
    var formatted: String,
    var country: String,
    var locality: String,
    var postalCode: String,
    var region: String,
    var streetAddress: String
) : Serializable
