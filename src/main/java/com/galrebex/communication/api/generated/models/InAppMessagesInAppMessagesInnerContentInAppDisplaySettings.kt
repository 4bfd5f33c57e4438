/*
 * Describes placement and animation of an in-app message: one optional InAppDisplaySetting per
 * edge plus an animation flag.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON objects that omit any of these keys still decode.
 */
@Serializable
public data class InAppMessagesInAppMessagesInnerContentInAppDisplaySettings(

    @SerialName(value = "top")
    val top: InAppDisplaySetting? = null,

    @SerialName(value = "right")
    val right: InAppDisplaySetting? = null,

    @SerialName(value = "bottom")
    val bottom: InAppDisplaySetting? = null,

    @SerialName(value = "left")
    val left: InAppDisplaySetting? = null,

    @SerialName(value = "shouldAnimate")
    val shouldAnimate: kotlin.Boolean? = null

)
