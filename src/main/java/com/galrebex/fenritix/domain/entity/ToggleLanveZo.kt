/*
 * Holds whether the toggle is enabled, together with its current sync status.
 */
package com.galrebex.fenritix.domain.entity

data class ToggleLanveZo(
    val isEnabled: Boolean,
    val syncStatus: ToggleLanveZoSyncStatus
)
