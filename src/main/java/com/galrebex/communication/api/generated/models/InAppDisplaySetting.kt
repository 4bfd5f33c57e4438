package com.galrebex.communication.api.generated.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Display setting of an in-app message.
 *
 * @param displayOption - How the message is displayed. Default: `null`.
 */
@Serializable
public data class InAppDisplaySetting(
    @SerialName(value = "displayOption")
    val displayOption: DisplayOption? = null,
) {
    /**
     * How the message is displayed.
     * Values: AutoExpand
     */
    @Serializable
    public enum class DisplayOption(
        public val value: kotlin.String,
    ) {

        /**
         * Must match the server string exactly; as the only constant, any other displayOption
         * value fails to decode under default Json settings.
         */
        @SerialName(value = "AutoExpand")
        AutoExpand("AutoExpand"),
    }
}
