/*
 * Holds one notification toggle as a kotlinx-serializable record in which every field may be null.
 */
package com.galrebex.communication.notificationsettings.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ToggleDto(
    val id: String?,
    val isEnabled: Boolean?,
    val localizedToggleName: String?,
)
