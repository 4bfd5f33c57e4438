/*
 * Sync state that decides which notification, if any, the edit screen shows.
 */
package com.galrebex.settings.legal.ui.privacysettings.edit

enum class EditPrivacySettingsSyncStatus {
    NONE, SYNC, SYNC_ERROR
}
