/*
 * Optional localized text used by categories and settings; the JSON key "icon" fills iconUrl.
 */
package com.galrebex.communication.notificationsettings.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocalizedDto(
    val description: String?,

    @SerialName("icon")
    val iconUrl: String?,

    val title: String?
)
