/*
 * Gson wrapper reading the nullable user attributes from the JSON key userAttributes.
 */
package se.evtanor.vcc.plugins.inappengagement.data.network.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserDto(
    @SerializedName("userAttributes") val attributes: UserAttributesDto?
)
