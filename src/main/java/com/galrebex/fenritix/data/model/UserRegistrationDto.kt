/*
 * Serializable registration payload; all three fields are non-null strings with defaults.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserRegistrationDto(
    val email: String = "",
    val vin: String = "",
    val market: String = "",
)
