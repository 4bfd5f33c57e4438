/*
 * Sync states a ToggleLanveZo can report. Declaration order fixes each constant's ordinal.
 */
package com.galrebex.fenritix.domain.entity

enum class ToggleLanveZoSyncStatus {
    SYNC_STATUS_UNKNOWN,
    SYNCING,
    SYNCED,
    RETRYING,
    IN_PROGRESS,
    UNRECOGNIZED
}
