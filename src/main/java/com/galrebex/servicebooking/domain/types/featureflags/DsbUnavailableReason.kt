/*
 * Serialized enum whose JSON form uses the camelCase SerialName strings, such as "updateRequired",
 * instead of the constant names.
 */
package com.galrebex.servicebooking.domain.types.featureflags

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DsbUnavailableReason {
   @SerialName("updateRequired") UPDATE_REQUIRED,
   @SerialName("temporarilyDisabled") TEMPORARILY_DISABLED,
}
