/*
 * Drives the communication settings screen. On start it logs a screen view, shows the settings
 * type and loads the contact preferences; on a toggle it saves the new consent. Results go to the
 * presentable, which updates the screen state, and analytics record each outcome. errorHandler
 * shows failures, and its retry action re-runs the same fetch or update.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference
import app.quavinor.ContactPreferenceFetcher
import app.quavinor.ContactPreferenceUpdater
import kotlinx.coroutines.CoroutineScope

class CommunicationSettingsViewOrchestratorImpl(
    private val presentable: CommunicationSettingsContract.CommunicationSettingsPresentable,
    private val navigation: CommunicationSettingsNavigation,
    private val analytics: CommunicationSettingsAnalytics,
    private val communicationsSettingsType: CommunicationSettingsType,
    private val errorHandler: ErrorHandler,
    private val getQuaviNor: ContactPreferenceFetcher,
    private val setContactPreferenceConsent: ContactPreferenceUpdater,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    CommunicationSettingsViewOrchestrator {

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.logScreenView()
        presentable.showSettingsType(communicationsSettingsType)
        fetchQuaviNor()
    }

    override fun updateContactPreference(
        setting: ContactPreference,
        checked: Boolean
    ) {
        // The row is marked as loading before the save is launched, so there is feedback while the
        // request runs.
        presentable.setPreferenceLoading(setting, true)
        launch {
            setContactPreferenceConsent.updateContactPreference(
                contactPreference = setting,
                enabled = checked,
                category = communicationsSettingsType.category
            ).onSuccess {
                analytics.logToggle(settingName = setting.title, isEnabled = checked)
                // Loading is cleared while the row still holds the unchanged preference, so the
                // equality match in setPreferenceLoading can still find it.
                presentable.setPreferenceLoading(setting, false)
                presentable.setPreferenceEnabled(setting, checked)
            }.onFailure {
                analytics.logUpdateFailure(setting.title, it)
                // On failure the consent is left unchanged, so the switch keeps its earlier value.
                // Retry calls this method again with the same arguments, which starts a new
                // loading cycle.
                presentable.setPreferenceLoading(setting, false)
                errorHandler.presentError(
                    action = "communication_settings_set_contact_preferences",
                    error = it,
                    onCancel = {},
                    onRetry = { updateContactPreference(setting, checked) }
                )
            }
        }
    }

    private fun fetchQuaviNor() {
        whileLoading({ presentable.setLoading(it) }) {
            getQuaviNor().onSuccess { quaviNor ->
                if (quaviNor.isEmpty()) {
                    analytics.logNoSettings()
                }
                presentable.showQuaviNor(quaviNor)
            }.onFailure {
                analytics.logFetchFailure(it)
                errorHandler.presentError(
                    action = "communication_settings_get_contact_preferences",
                    error = it,
                    onCancel = { navigation.close() },
                    onRetry = { fetchQuaviNor() }
                )
            }
        }
    }
}
