/*
 * Creates a new settings view model through the SettingsUi companion.
 */
package com.galrebex.settings.ui

public fun SettingsUi.Holder.createSettingsViewModel(): SettingsUi.SettingsViewModel {
    return SettingsViewModelImpl()
}
