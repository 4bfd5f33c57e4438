/*
 * Models one on/off setting by id, with an optional localized name.
 */
package com.galrebex.communication.notificationsettings.api.generated.models

import kotlinx.serialization.Serializable

@Serializable

data class Toggle(
    val id: String,
    val isEnabled: Boolean,
    val localizedToggleName: String? = null,
)
