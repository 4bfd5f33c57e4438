package com.galrebex.communication.notificationsettings.api.generated.models

import kotlinx.serialization.Serializable

/**
 * This field contains localized information about the category.
 */
@Serializable
data class CategoryLocalization (
    val icon: String,
    val title: String,
    val description: String
)
