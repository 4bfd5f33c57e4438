/*
 * Gives each caller a fresh EditPrivacySettingsStateImpl behind the holder interface.
 */
package com.galrebex.settings.legal.ui.privacysettings.edit

internal fun EditPrivacySettingsContract.Companion.createState(): EditPrivacySettingsContract.EditPrivacySettingsStateHolder {
    return EditPrivacySettingsStateImpl()
}
