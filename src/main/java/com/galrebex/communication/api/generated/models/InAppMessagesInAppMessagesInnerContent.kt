/*
 * Carries an in-app message's optional HTML body and its nested display settings, mapped to JSON
 * keys by kotlinx.serialization.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class InAppMessagesInAppMessagesInnerContent(

    @SerialName(value = "html")
    val html: kotlin.String? = null,

    @SerialName(value = "inAppDisplaySettings")
    val inAppDisplaySettings: InAppMessagesInAppMessagesInnerContentInAppDisplaySettings? = null

)
