/*
 * Splits the screen state into a read side of StateFlows and a write side of setters. The view
 * takes the read side as its view data, and the module hands the write side to the orchestrator.
 * The holder joins both so one class can implement them.
 */
package com.galrebex.settings.legal.ui.privacysettings.edit

import kotlinx.coroutines.flow.StateFlow

internal class EditPrivacySettingsContract {

    internal interface EditPrivacySettingsStateReader {
        val serviceName: StateFlow<String>
        val serviceDescription: StateFlow<String>
        val serviceEnabled: StateFlow<Boolean?>
        val switchLoading: StateFlow<Boolean>
        val syncStatus: StateFlow<EditPrivacySettingsSyncStatus>
    }

    internal interface EditPrivacySettingsStateWriter {
        fun updateService(serviceName: String, serviceDescription: String)
        fun setSwitchLoading(isSwitchLoading: Boolean)
        fun setServiceEnabled(serviceEnabled: Boolean)
        fun setSyncStatus(syncStatus: EditPrivacySettingsSyncStatus)
    }

    internal interface EditPrivacySettingsStateHolder : EditPrivacySettingsStateReader, EditPrivacySettingsStateWriter

    companion object
}
