package se.evtanor.vcc.plugins.inappengagement.data.network.dto

import androidx.annotation.Keep
import tc.c_2

/**
 * Attributes may be null, so callers must check before reading categories.
 */
@Keep
data class UserDto(
    @c_2("userAttributes") val attributes: UserAttributesDto?
)
