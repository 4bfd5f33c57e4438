/*
 * Backs a details screen for one named push-settings group of the selected vehicle. It loads the
 * raw settings through PushSettingsManager, picks the group whose name matches the one given to
 * load, and turns that group's configurations into switch rows published through uiState, with the
 * group's title key published in title. Every successful load or update goes through
 * updateSettingsOf, which replaces settingsState, so rawData holds the last list received and
 * pushData holds the rows built from it. Toggling first posts an Updating state with the flipped
 * row, then either rebuilds from the manager's reply or re-emits the previous rows. load must run
 * before the other calls, because only load sets the group name that updateSettingsOf filters on.
 */
package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galrebex.push.registration.PushSettingsConfigurationGroup
import com.galrebex.push.registration.PushSettingsData

import kotlinx.coroutines.launch

import vehicle.info.VehicleService as Vehicle

import logging.Logger

import se.evtanor.vcc.managers.PushSettingsManager
import se.evtanor.vcc.utils.push.NotificationChannelUtil

class NotificationSettingsDetailsViewModel(
    private val pushSettingsManager: PushSettingsManager,
    private val selectedVehicle: Vehicle?,
    private val notificationChannelUtil: NotificationChannelUtil
) : ViewModel() {

    private val TAG = NotificationSettingsDetailsViewModel::class.java.simpleName
    /**
     * Assigned only by load; updateSettingsOf uses it to choose which group of the loaded data is
     * shown.
     */
    private var selectedGroupName: String? = null

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = _uiState
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    /**
     * Starts empty, so a failure before any successful load emits Finished with an empty list.
     */
    private var settingsState = SettingsState(mutableListOf(), mutableListOf<NotificationsSettingsEntry.SwitchEntry>())

    fun areNotificationsEnabled() = notificationChannelUtil.areNotificationsEnabled()

    fun isChannelEnabled(channelName: String) = notificationChannelUtil.isChannelEnabled(channelName)

    /**
     * Does nothing when no vehicle is selected. Both the callback passed to loadSettings and the
     * successful result feed updateSettingsOf. On failure the last built rows are emitted again as
     * Finished, so the screen leaves any pending state.
     */
    fun load(groupName: String) {
        selectedGroupName = groupName
        selectedVehicle?.let { vehicle ->
            viewModelScope.launch {
                val result = pushSettingsManager.loadSettings(vehicle) {
                    updateSettingsOf(it)
                }
                result.onFailure {
                    Logger.error(TAG, it)
                    _uiState.value = UiState.Finished(settingsState.pushData)
                }.onSuccess {
                    updateSettingsOf(it)
                }
            }
        }
    }

    /**
     * Rebuilds the rows from the stored raw data without calling the manager, so a changed channel
     * state shows up; before any successful load rawData is empty and nothing is emitted.
     */
    fun refresh() = updateSettingsOf(settingsState.rawData)

    /**
     * No-op without a vehicle. The in-progress copy flips isEnabled and forces isActive to true.
     * For example, a row shown off is posted as on, and the manager is asked to set true for that
     * name. On failure the previous rows are re-emitted, which undoes the flip on screen. On
     * success the returned list replaces the state.
     */
    fun toggleSetting(setting: NotificationsSettingsEntry.SwitchEntry) {
        selectedVehicle?.let { vehicle ->
            val settingInProgress = NotificationsSettingsEntry.SwitchEntry(
                name = setting.name,
                titleKey = setting.titleKey,
                descriptionKey = setting.descriptionKey,
                isEnabled = !setting.isEnabled,
                isActive = true,
                isContentVisible = true,
                dividerVisible = setting.dividerVisible
            )
            _uiState.value = UiState.Updating(
                settingsState.pushData, settingInProgress
            )
            viewModelScope.launch {
                val result = pushSettingsManager.updateSetting(
                    settingInProgress.isEnabled, settingInProgress.name,
                    settingsState.rawData, vehicle
                )
                result.onFailure {
                    Logger.error(TAG, it)
                    _uiState.value = UiState.Finished(settingsState.pushData)
                }.onSuccess {
                    updateSettingsOf(it)
                }
            }
        }
    }

    /**
     * When no group has the selected name, nothing is updated or emitted and the previous state
     * stays. The channel check uses the group's name, and its single result applies to every row
     * built for the group.
     */
    private fun updateSettingsOf(newData: List<PushSettingsData>) {
        newData.firstOrNull { it.name == selectedGroupName }?.also { setting ->
            _title.value = setting.titleLocalizationKey
            val entries = mutableListOf<NotificationsSettingsEntry.SwitchEntry>().apply {
                val isChannelEnabled  = notificationChannelUtil.isChannelEnabled(setting.name)
                addAll(buildEntries(setting.configurations ?: mutableListOf(), isChannelEnabled))
            }
            settingsState = SettingsState(newData, entries)
            _uiState.value = UiState.Finished(settingsState.pushData)
        }
    }

    // A setting is only shown as enabled while its notification channel is enabled.
    private fun buildEntries(settings: List<PushSettingsConfigurationGroup>, isEnabled: Boolean): List<NotificationsSettingsEntry.SwitchEntry> {
        val entries = mutableListOf<NotificationsSettingsEntry.SwitchEntry>()
        // Groups with null or empty configurations add no rows, and configurations without a name
        // are skipped. Example: with the channel off and setting.isEnabled true, the row gets
        // isEnabled false and isActive false; with the channel on and isEnabled null, the row gets
        // isEnabled false and isActive true.
        settings.forEach { group ->
            if (group.configurations?.isEmpty() == true) {
                return@forEach
            }
            group.configurations?.forEach { setting ->
                setting.name?.let {
                    entries.add(
                            NotificationsSettingsEntry.SwitchEntry(
                                    name = it,
                                    titleKey = setting.titleLocalizationKey,
                                    descriptionKey = setting.descriptionLocalizationKey,
                                    isEnabled = if (isEnabled) setting.isEnabled ?: false else false,
                                    isActive = isEnabled,
                                    isContentVisible = true,
                                    dividerVisible = true
                            )
                    )
                }
            }
        }
        return entries
    }

    /**
     * Finished carries the rows to show; Updating also carries the one row whose change is in
     * flight.
     */
    sealed class UiState {
        data class Finished(val pushSettings: List<NotificationsSettingsEntry>) : UiState()
        data class Updating(val pushSettings: List<NotificationsSettingsEntry>,
                            val setting: NotificationsSettingsEntry.SwitchEntry) : UiState()
    }

    /**
     * Pairs the manager's raw list, which updateSetting and refresh need again, with the rows
     * built from it.
     */
    class SettingsState(val rawData: List<PushSettingsData>, val pushData: List<NotificationsSettingsEntry>)
}
