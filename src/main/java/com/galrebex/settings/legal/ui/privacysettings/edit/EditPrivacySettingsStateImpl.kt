/*
 * Holds the screen state as MutableStateFlows exposed through the reader interface, and each
 * setter writes one flow's value. Initially the switch is not loading, the name and description
 * are empty, enabled is null and the sync status is NONE.
 */
package com.galrebex.settings.legal.ui.privacysettings.edit

import kotlinx.coroutines.flow.MutableStateFlow

internal class EditPrivacySettingsStateImpl : EditPrivacySettingsContract.EditPrivacySettingsStateHolder {

    override val switchLoading = MutableStateFlow(false)
    override val serviceName: MutableStateFlow<String> = MutableStateFlow("")
    override val serviceDescription: MutableStateFlow<String> = MutableStateFlow("")
    override val serviceEnabled: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    override val syncStatus: MutableStateFlow<EditPrivacySettingsSyncStatus> = MutableStateFlow(EditPrivacySettingsSyncStatus.NONE)

    /**
     * Writes the two flows one after the other, so a collector may briefly see the new name with
     * the old description.
     */
    override fun updateService(serviceName: String, serviceDescription: String) {
        this.serviceName.value = serviceName
        this.serviceDescription.value = serviceDescription
    }

    override fun setSwitchLoading(isSwitchLoading: Boolean) {
        switchLoading.value = isSwitchLoading
    }

    override fun setSyncStatus(syncStatus: EditPrivacySettingsSyncStatus) {
        this.syncStatus.value = syncStatus
    }

    override fun setServiceEnabled(serviceEnabled: Boolean) {
        this.serviceEnabled.value = serviceEnabled
    }
}
