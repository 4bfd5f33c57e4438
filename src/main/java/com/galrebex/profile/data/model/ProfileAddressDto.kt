/*
 * Holds a profile address as kotlinx serialization reads and writes it, with every field nullable.
 */
package com.galrebex.profile.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProfileAddressDto(
    var formatted: String?,
    var country: String?,
    var locality: String?,
    var postalCode: String?,
    var region: String?,
    var streetAddress: String?
)
