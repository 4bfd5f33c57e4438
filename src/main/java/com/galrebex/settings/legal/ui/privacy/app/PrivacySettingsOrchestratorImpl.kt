/*
 * Runs the privacy settings screen. On start it tracks a visit, binds the view to a shared consent
 * state and requests consents once. The consent flow becomes a StateFlow that starts at null, so
 * null means nothing has loaded yet, and fetch errors are shown only in that case. Toggling
 * analytics flips the switch straight away and sends one consent change tagged with the app
 * version; on failure the user can retry or cancel, which reverts the switch.
 */
package com.galrebex.settings.legal.ui.privacy.app

import app.buildinfo.BuildVersion
import app.privacy.consent.ConsentFetcher
import app.privacy.consent.ConsentFlowProvider
import app.privacy.consent.ConsentUpdater
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingConsent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

internal class PrivacySettingsOrchestratorImpl(
    private val presentable: PrivacySettingsContract.PrivacySettingsActions,
    private val navigation: AppPrivacyNavigation,
    private val analytics: PrivacySettingsAnalytics,
    private val getBuildVersion: (() -> BuildVersion),
    private val getAppSettingsConsent: ConsentFetcher,
    private val getAppSettingsConsentFlow: ConsentFlowProvider,
    private val updateAppSettingsConsent: ConsentUpdater,
    private val errorHandler: ErrorHandler,
    private val viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
), AppPrivacySettingsView2 {

    /**
     * When true, toggle requests are dropped. It is set through the loading callback that
     * whileLoading drives around an update.
     */
    private var updating = false
    private var consentJob: Job? = null
    /**
     * WhileSubscribed keeps the upstream flow active only while someone collects it, here the job
     * in consentJob. The null initial value marks that no consent has arrived.
     */
    private val consentState = getAppSettingsConsentFlow().stateIn(
        scope = viewCoroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null
    )

    override fun openUrl(url: String) {
        navigation.openUrl(url)
    }

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.trackManageAccount()
        observePrivacyConsents()
        launchUnit {
            fetchPrivacyConsents()
        }
    }

    private suspend fun fetchPrivacyConsents() {
        withSpan(spanName = "Retrieve privacy consents") {
            // A failure here does not clear consentState, so a consent value already shown stays
            // on screen.
            val result = getAppSettingsConsent(true)

            result.exceptionOrNull()?.let {
                // Only report the failure when there is no consent to show yet
                if (consentState.value == null) {
                    errorHandler.presentError(
                        action = "collect_privacy_consent",
                        error = it,
                        onCancel = {
                            navigation.close()
                        },
                        onRetry = {
                            launchUnit { fetchPrivacyConsents() }
                        }
                    )
                }
            }

            result
        }
    }

    private fun observePrivacyConsents() {
        // Cancelling the previous collector means repeated onStart calls do not leave several
        // collectors pushing the same consent to the view.
        consentJob?.cancel()
        whileLoading(presentable::setLoading) {
            consentState
                .onEach { presentable.setConsent(it) }
                .launchIn(viewCoroutineScope)
                .also { consentJob = it }
        }
    }

    private fun updateAnalyticsConsent(enabled: Boolean) {
        if (updating) return
        analytics.trackAnalyticsConsentChange(enabled)
        // The analytics event above is tracked even when no consent is loaded and the method
        // returns here.
        val appSettingsConsent = presentable.getConsent() ?: return
        // The switch changes before the request, so the view shows the new value even if the
        // update later fails.
        presentable.setAnalyticsConsent(enabled)
        whileLoading({ updating = it }) {
            withSpan(spanName = "Update analytics consent setting") {
                val updatedConsent = listOf(
                    AppSettingConsent(
                        id = "VOLVO_APP_ANALYTICS",
                        enabled = enabled
                    )
                )
                val appVersion = getBuildVersion().versionName
                // Only the analytics entry is sent as a change, together with the current full
                // consent it applies to.
                val result = updateAppSettingsConsent.updateConsents(updatedConsent, appSettingsConsent, appVersion)
                result.exceptionOrNull()?.let {
                    // Cancel restores the switch to its previous value, !enabled. Retry calls
                    // updateAnalyticsConsent again, so the change is tracked once more.
                    errorHandler.presentError(
                        action = "update_privacy_consent",
                        error = it,
                        onCancel = { presentable.setAnalyticsConsent(!enabled) },
                        onRetry = { updateAnalyticsConsent(enabled) }
                    )
                }
            }
        }
    }

    override fun setConsentEnabled(enabled: Boolean) {
        updateAnalyticsConsent(enabled)
    }
}
