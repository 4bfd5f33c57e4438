/*
 * Drives a push-notification settings screen by turning loads for the selected vehicle into
 * Loading, Finished or Error states on one LiveData. load() posts Loading, asks the manager for
 * settings, then publishes the data or an error list. Published data is also handed to the
 * optional session through saveSettings. When loading fails because no device registration exists,
 * JSON defaults are updated on the IO dispatcher, and load() runs again once that succeeds.
 */
package se.evtanor.vcc.ui.fragments.postlogin.pushsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrebex.push.PushSettingsData
import g.r.x.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.StringConvertible
import se.evtanor.vcc.managers.PushSettingsManagerImpl
import t.a.a.a1.logResult
import t.a.a.f1.PushSettingsManager
import logging.Logger
import t.a.a.o1.e.h.u.PushSettingItem
import t.a.a.p1.j2.LoginSession
import t.a.a.q1.Vehicle2

class PushSettingsViewModel(
    private val pushSettingsManager: PushSettingsManager,
    private val notificationChannelManager: LoginSession?,
    private val selectedVehicle: Vehicle2?
) : ViewModel() {
    private val tag = javaClass.simpleName

    internal val state = MutableLiveData<UiState>()
    private val pushNotificationsHeader = PushSettingItem.HeaderItem(R.string.notificationSettings_push_notifications)
    private val emptyMessage = PushSettingItem.MessageItem("EmptyMessage", null)
    private val errorMessage = PushSettingItem.MessageItem("ErrorMessage", R.string.notificationSettings_loading_fail)

    private val headers = arrayListOf(
        PushSettingItem.SpaceItem,
        pushNotificationsHeader
    )

    /**
     * Settings whose name is null are dropped, so three settings with one unnamed give the space,
     * the header and two notification items.
     */
    private fun buildHeaders(settingsData: List<PushSettingsData>): List<PushSettingItem> {
        val notifications = settingsData.mapNotNull {
            it.name?.let { name ->
                PushSettingItem.NotificationItem(
                    name = name,
                    titleResourceName = StringConvertible.ResourceName(it.titleLocalizationKey),
                    detailsResourceName = it.descriptionLocalizationKey
                )
            }
        }

        // The plus operator builds a new list, so the shared headers list is never changed and can
        // be reused for every state.
        return headers + notifications
    }

    sealed class UiState {
        data class Error(val headers: List<PushSettingItem>) : UiState()
        data class Loading(val headers: List<PushSettingItem>) : UiState()
        data class Finished(val notifications: List<PushSettingItem>) : UiState()
    }

    fun getState(): LiveData<UiState> = state

    private fun publishSettingsData(data: List<PushSettingsData>) {
        val headers = buildHeaders(data)
        // The Finished list begins with the two fixed header items, followed by the notification
        // rows.
        state.value = UiState.Finished(headers)
        // Saving is skipped when no session object was supplied; the screen still shows the data.
        notificationChannelManager?.saveSettings(data)
    }

    fun load() {
        // Without a selected vehicle nothing can be loaded: show the error message
        selectedVehicle ?: run {
            state.value = UiState.Error(headers + errorMessage)
            return
        }

        // The empty message item has no text resource, so only the headers carry visible content
        // while loading.
        state.value = UiState.Loading(headers + emptyMessage)

        viewModelScope.launch {
            // Data that arrives through onDeviceRegistered is published the same way as a Success
            // result.
            pushSettingsManager.loadSettings(selectedVehicle, onDeviceRegistered = {
                publishSettingsData(it)
            }).apply {
                if (this is Resource.Error<*>) {
                    // Only a missing device registration leads to writing the defaults; every
                    // other error shows the load failure message.
                    if (value is PushSettingsManagerImpl.PushSettingsError.NoDeviceRegistrationFound)
                        updateJsonDefaultPushSettings()
                    else {
                        state.value =
                            UiState.Error(headers + errorMessage)
                    }
                }

                if (this is Resource.Success) {
                    publishSettingsData(value)
                }
            }
        }
    }

    private fun updateJsonDefaultPushSettings() {
        // Logs and returns without changing the state, so the screen keeps whatever state it
        // already had.
        if (selectedVehicle == null) { // we must have a selected Vehicle
            Logger.logError(tag, "updateJsonDefaultPushSettings: Error: Vin not available")
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            // The manager call runs on IO, and its result is handled back on Main, where setting
            // state.value is allowed.
            withContext(Dispatchers.IO) {
                pushSettingsManager.updateJsonDefaults()
            }.apply {
                if (this is Resource.Error<*>) {
                    this.value
                    state.value = UiState.Error(headers + errorMessage)
                }
                if (this is Resource.Success) {
                    // Reloading posts Loading again and then fetches the settings that were just
                    // written.
                    load()
                }
            }.logResult(tag, "updateJsonDefaultPushSettings")
        }
    }
}
