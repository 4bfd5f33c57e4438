package com.galrebex.composablecomponents.map

import androidx.compose.ui.graphics.vector.ImageVector

/**
 *
 * The pin group information
 *
 * @property icon The icon UI resource to apply to pin
 * @property label The informative label to show on pin
 *
 */
data class MapPinGroup(
    val icon: ImageVector,
    val label: String? = null,
)
