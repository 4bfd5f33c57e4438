/*
 * Holds optional inbox text and icon for an in-app message; each key may be omitted, leaving that
 * field null.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class InAppMessagesInAppMessagesInnerInboxMetadata(

    @SerialName(value = "title")
    val title: kotlin.String? = null,

    @SerialName(value = "subtitle")
    val subtitle: kotlin.String? = null,

    @SerialName(value = "icon")
    val icon: kotlin.String? = null

)
