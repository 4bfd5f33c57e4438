/*
 * Builds and publishes the rows of a notification settings screen through LiveData: push settings
 * rows, a marketing consent switch and a feedback consent switch. load posts a placeholder state,
 * then one coroutine loads push settings, marketing consent and feedback consent in that order.
 * Each step stores its part in headers, marketingEntries or feedbackEntries, and buildEntries
 * rebuilds the whole list from all three whenever a state is posted. Toggling a switch posts an
 * Updating state, tracks and stores the inverted value, then reloads that consent so the switch
 * shows the stored value again.
 */
package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.push.registration.PushSettingsData
import consent.InAppConsentSettings
import consent2.InAppConsentSettingsItem
import feedback.FeedbackConsent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import results.logResult
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.StringConvertible
import se.evtanor.vcc.managers.PushSettingsManager
import se.evtanor.vcc.managers.PushSettingsManagerImpl
import se.evtanor.vcc.utils.push.NotificationChannelUtil
import strings.resolve
import vehicle.info.VehicleService as Vehicle

class NotificationsSettingsViewModel(
        private val pushSettingsManager: PushSettingsManager,
        private val selectedVehicle: Vehicle?,
        private val supportsFeedbackConsent: FeatureFlagUseCase,
        private val notificationChannelUtil: NotificationChannelUtil,
        private val getFeedbackConsentUseCase: suspend () -> Result<FeedbackConsent?>,
        private val storeFeedbackConsentUseCase: suspend (FeedbackConsent) -> Result<Unit>,
        private val analytics: NotificationsSettingsAnalytics,
        private val supportsMarketingConsentApiMigration: FeatureFlagUseCase,
        private val loadMarketingConsentTextInAppSettingsUseCase: suspend () -> Result<InAppConsentSettingsItem?>,
        private val storeMarketingConsentUseCase: suspend (InAppConsentSettings) -> Result<Unit>
) : ViewModel() {

    private val tag = NotificationsSettingsViewModel::class.java.simpleName

    /**
     * Only this class changes the state; viewState exposes it read-only.
     */
    private val state = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState>
        get() = state

    private val notificationsHeader = NotificationsSettingsEntry.SubHeaderEntry(R.string.settings_push_title)
    private val marketingHeader = NotificationsSettingsEntry.SubHeaderEntry(R.string.settings_marketing_title)
    private val emptyEntry = NotificationsSettingsEntry.EmptyEntry
    /**
     * This one error row is reused for both push and feedback failures.
     */
    private val errorEntry = NotificationsSettingsEntry.ErrorEntry("ErrorMessage", R.string.settings_failed_to_load_push_settings)
    private val unsupportedEntry = NotificationsSettingsEntry.BannerEntry

    /**
     * Holds the push settings rows. It is replaced with a single emptyEntry placeholder while
     * loading, or with errorEntry on failure.
     */
    private var headers = listOf<NotificationsSettingsEntry>()
    /**
     * Empty until loaded. If both this and feedbackEntries stay empty, buildEntries collapses the
     * whole marketing section to one spacer.
     */
    private var marketingEntries = listOf<NotificationsSettingsEntry>()
    private var feedbackEntries = listOf<NotificationsSettingsEntry>()

    /**
     * A null vehicle posts Error at once and starts no coroutine. The three loads run one after
     * another, so feedback consent is only fetched once the marketing step has finished.
     */
    fun load() {
        if (selectedVehicle == null) {
            headers = listOf(errorEntry)
            state.postValue(ViewState.Error(buildEntries()))
        } else {
            headers = listOf(emptyEntry)
            state.postValue(ViewState.Loading(buildEntries()))

            viewModelScope.launch {
                loadNotifications(selectedVehicle)
                loadMarketingConsent()
                loadFeedbackConsent()
            }
        }
    }

    /**
     * If the flag is off, nothing changes and nothing is posted. A null consent only sets a
     * placeholder, which appears with the next posted state. On failure, Error is posted with the
     * full list, so any push rows already loaded stay visible.
     */
    private suspend fun loadFeedbackConsent() {
        if (supportsFeedbackConsent.invoke()) {
            val getFeedbackConsentResult = getFeedbackConsentUseCase.invoke()

            getFeedbackConsentResult
                    .onSuccess {
                        if (it != null) {
                            onFeedbackConsentLoaded(it)
                        } else {
                            feedbackEntries = listOf(emptyEntry)
                        }
                    }
                    .onFailure {
                        Logger.d(tag = "NotificationSettingsViewModel", message = "Could not load feedback consent")
                        feedbackEntries = listOf(errorEntry)
                        state.postValue(ViewState.Error(buildEntries()))
                    }
        }
    }

    /**
     * A failure only tracks and logs. marketingEntries keeps its previous value and no state is
     * posted, unlike the feedback path.
     */
    private suspend fun loadMarketingConsent() {
        if (supportsMarketingConsentApiMigration.invoke()) {
            loadMarketingConsentTextInAppSettingsUseCase().onSuccess {
                if (it != null) {
                    onMarketingConsentLoaded(it)
                } else {
                    marketingEntries = listOf(emptyEntry)
                }
            }.onFailure {
                analytics.trackMarketingTextLoadFailed(it)
                Logger.d(tag = "NotificationSettingsViewModel", message = "Could not load marketing consent read more text")
            }
        }
    }

    /**
     * The switch's checked value comes from consent.enabled. Posting Finished shows this together
     * with whatever the other sections already hold.
     */
    private fun onFeedbackConsentLoaded(consent: FeedbackConsent) {
        feedbackEntries = listOf(
                NotificationsSettingsEntry.SwitchEntry(
                        name = "FeedbackConsent",
                        title = resolve(R.string.settings_feedback_switch_title),
                        description = resolve(R.string.settings_feedback_switch_subtitle),
                        checked = consent.enabled,
                        visible = true,
                        enabled = true,
                        showDivider = false,
                        type = NotificationsSettingsEntry.SettingType.FEEDBACK
                )
        )
        state.postValue(ViewState.Finished(buildEntries()))
    }

    /**
     * If the item is null, marketingEntries is left as it was, but Finished is still posted.
     */
    private fun onMarketingConsentLoaded(inAppConsentSettingsItem: InAppConsentSettingsItem?) {
        inAppConsentSettingsItem?.let {
            marketingEntries = listOf(
                    NotificationsSettingsEntry.SwitchEntry(
                            name = "MarketingConsent",
                            title = it.title,
                            description = it.description,
                            checked = it.checked,
                            visible = true,
                            enabled = true,
                            showDivider = false,
                            type = NotificationsSettingsEntry.SettingType.CONSENT
                    )
            )
        }
        state.postValue(ViewState.Finished(buildEntries()))
    }

    /**
     * Settings can reach applyPushSettings through the lambda given to the manager, whenever the
     * manager calls it, and again from a successful result. A missing device registration writes
     * default settings, which triggers a fresh load. Any other failure replaces the push rows with
     * the error row.
     */
    private suspend fun loadNotifications(selectedVehicle: Vehicle) {
        pushSettingsManager.getPushSettings(selectedVehicle) { applyPushSettings(it) }
                .onFailure {
                    if (it is PushSettingsManagerImpl.PushSettingsError.NoDeviceRegistrationFound) {
                        updateJsonDefaultPushSettings()
                    } else {
                        headers = listOf(errorEntry)
                        state.postValue(ViewState.Error(buildEntries()))
                    }
                }
                .onSuccess {
                    applyPushSettings(it)
                }
    }

    private fun applyPushSettings(data: List<PushSettingsData>) {
        headers = buildNotificationEntries(data)
        state.postValue(ViewState.Finished(buildEntries()))
    }

    /**
     * mapNotNull drops any item with a null name, so three items where one has no name give two
     * rows. The title is wrapped as a resource name built from the localization key; the
     * description key is passed through unchanged.
     */
    fun buildNotificationEntries(settingsData: List<PushSettingsData>): List<NotificationsSettingsEntry> {
        return settingsData.mapNotNull { data ->
            data.name?.let {
                NotificationsSettingsEntry.SingleEntry(
                        name = it,
                        title = StringConvertible.ResourceName(data.titleLocalizationKey),
                        description = data.descriptionLocalizationKey
                )
            }
        }
    }

    /**
     * The notification-permission check runs on every rebuild, so the banner follows the current
     * system setting. Example: notifications off, two push rows, one marketing switch and no
     * feedback gives Header, Banner, push subheader, 2 rows, spacer, marketing header, switch,
     * spacer, which is 9 entries. The feedback switch is also listed under the marketing header.
     */
    private fun buildEntries(): List<NotificationsSettingsEntry> {
        val toogleSection = if (!notificationChannelUtil.areNotificationsEnabled()) { listOf(NotificationsSettingsEntry.HeaderEntry) + unsupportedEntry } else listOf(NotificationsSettingsEntry.HeaderEntry)
        val marketingSection = if (marketingEntries.isEmpty() && feedbackEntries.isEmpty()) {
            listOf(emptyEntry)
        } else {
            listOf(marketingHeader) + marketingEntries + feedbackEntries + emptyEntry
        }

        return (toogleSection.asSequence() + notificationsHeader + headers + emptyEntry + marketingSection).toList()
    }

    /**
     * Loading and Error name their list headers, but it is the full list from buildEntries, as in
     * Finished.
     */
    sealed class ViewState {
        data class Loading(val headers: List<NotificationsSettingsEntry>) : ViewState()
        data class Finished(val notifications: List<NotificationsSettingsEntry>) : ViewState()
        data class Error(val headers: List<NotificationsSettingsEntry>) : ViewState()
        data class Updating(
                val notifications: List<NotificationsSettingsEntry>,
                val setting: NotificationsSettingsEntry.SwitchEntry
        ) : ViewState()
    }

    /**
     * Setting state.value directly requires the main thread. The copied switch has checked
     * inverted and is built without passing type. The when below reads the original item, so
     * item.checked is still the old value and the helpers invert it themselves. For any other
     * type, only the Updating state is posted.
     */
    fun onSettingToggled(item: NotificationsSettingsEntry.SwitchEntry) {
        state.value = ViewState.Updating(
                notifications = buildEntries(),
                setting = with(item) {
                    NotificationsSettingsEntry.SwitchEntry(
                            name = name,
                            title = title,
                            description = description,
                            checked = !checked,
                            visible = true,
                            enabled = true,
                            showDivider = showDivider
                    )
                }
        )

        when (item.type) {
            NotificationsSettingsEntry.SettingType.CONSENT -> {
                updateMarketingConsentState(item)
            }

            NotificationsSettingsEntry.SettingType.FEEDBACK -> {
                updateFeedbackConsentState(item)
            }

            else -> {

            }
        }
    }

    /**
     * Tracking receives the new value, which is the old checked value inverted.
     */
    private fun updateMarketingConsentState(item: NotificationsSettingsEntry.SwitchEntry) {
        trackMarketingConsent(!item.checked)
        viewModelScope.launch {
            storeMarketingConsent(item)
        }
    }

    /**
     * The stored consent carries the inverted value. Feedback consent is reloaded whether the
     * store succeeded or failed, so the switch is rebuilt from the value that loadFeedbackConsent
     * returns.
     */
    private fun updateFeedbackConsentState(item: NotificationsSettingsEntry.SwitchEntry) {
        trackFeedbackConsent(!item.checked)
        viewModelScope.launch {
            val result = storeFeedbackConsentUseCase(FeedbackConsent("FEEDBACK", "APP", !item.checked))

            result
                    .onSuccess {
                        analytics.trackFeedbackConsentStored()
                    }.onFailure {
                        analytics.trackFeedbackConsentFailed(it)
                    }

            loadFeedbackConsent()
        }
    }

    /**
     * With the flag off, nothing is stored, and the following loadMarketingConsent also does
     * nothing, because it checks the same flag. The stored settings are a default
     * InAppConsentSettings that differs only in checked.
     */
    private suspend fun storeMarketingConsent(item: NotificationsSettingsEntry.SwitchEntry) {
        if (supportsMarketingConsentApiMigration.invoke()) {
            val marketingConsentToStore = InAppConsentSettings().copy(checked = !item.checked)
            storeMarketingConsentUseCase(marketingConsentToStore)
                    .onSuccess {
                        analytics.trackMarketingConsentStored()
                    }.onFailure {
                        analytics.trackMarketingConsentFailed(it)
                    }
        }
        loadMarketingConsent()
    }

    /**
     * This only reports the marketing consent migration flag; it does not check whether any
     * consent was loaded.
     */
    fun isMarketingConsentEnabled(): Boolean {
        return supportsMarketingConsentApiMigration.invoke()
    }

    /**
     * Both branches make the same call with the given value.
     */
    fun trackFeedbackConsent(state: Boolean) {
        when (state) {
            true -> {
                analytics.trackFeedbackConsent(state)
            }
            false -> {
                analytics.trackFeedbackConsent(state)
            }
        }
    }

    fun trackMarketingConsent(state: Boolean) {
        when (state) {
            true -> {
                analytics.trackMarketingConsent(state)
            }
            false -> {
                analytics.trackMarketingConsent(state)
            }
        }
    }

    fun trackScreenOpened() {
        analytics.trackScreenOpened()
    }

    fun trackScreenClosed() {
        analytics.trackScreenClosed()
    }

    /**
     * The write runs on Dispatchers.Default, and its result is handled back on Main. Success calls
     * load again, which posts Loading and fetches push settings anew. Failure shows the error row.
     * logResult runs after either outcome.
     */
    fun updateJsonDefaultPushSettings() {
        if (selectedVehicle == null) {
            Logger.e(tag, "updateJsonDefaultPushSettings: Error: Vin not available")
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Default) {
                    pushSettingsManager.setDefaultJsonPushSettingsForVehicleVin()
                }.let {
                    it
                            .onFailure {
                                headers = listOf(errorEntry)
                                state.postValue(ViewState.Error(buildEntries()))
                            }
                            .onSuccess { load() }
                    logResult(it, tag, "updateJsonDefaultPushSettings")
                }
            }
        }
    }
}
