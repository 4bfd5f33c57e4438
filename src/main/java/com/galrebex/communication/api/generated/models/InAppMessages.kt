/*
 * Holds the required list of in-app message entries, serialized under the key inAppMessages.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list has no default, so decoding input without inAppMessages fails with a missing-field
 * error.
 */
@Serializable
public data class InAppMessages(
    @SerialName(value = "inAppMessages")
    val inAppMessages: List<InAppMessagesInAppMessagesInner>,
)
