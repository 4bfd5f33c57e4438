/*
 * Drives the privacy consents screen. On start it records a screen view and then feeds the
 * presentable a freshly fetched consent, followed by every state-flow emission. Allow and Deny
 * taps record analytics and write the analytics consent against the consent the presentable holds.
 * A successful write completes navigation, and a failed one shows a retryable error. The
 * isUpdating flag, set through whileLoading, drops taps while a write is in flight.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import app.buildinfo.BuildVersion
import app.privacy.consent.ConsentFetcher
import app.privacy.consent.ConsentFlowProvider
import app.privacy.consent.ConsentUpdater
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingConsent
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

internal class PrivacyConsentsViewOrchestratorImpl(
    private val presentable: PrivacyConsentsContract.PrivacyConsentsActions,
    private val navigation: PrivacyConsentsNavigation,
    private val analytics: PrivacyConsentsAnalytics,
    private val getBuildVersion: () -> BuildVersion,
    private val getAppSettingsConsent: ConsentFetcher,
    private val getAppSettingsConsentStateFlow: ConsentFlowProvider,
    private val updateAppSettingsConsent: ConsentUpdater,
    private val errorHandler: ErrorHandler,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
), PrivacyConsentsView {

    private var isUpdating: Boolean = false

    override fun onCancelExitAppClicked() {
        presentable.denyAll()
    }

    override fun onDenyClicked() {
        analytics.trackDenyTap()
        updateConsent(false)
    }

    override fun onExitAppClicked() {
        navigation.quit()
    }

    /**
     * Back is always consumed because it returns true, so the system back action never leaves this
     * screen; instead it calls allowAll on the presentable.
     */
    override fun onBackPressed(): Boolean {
        presentable.allowAll()
        return true
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        // Each onStart call launches a new collector in viewCoroutineScope.
        observePrivacyConsents()
    }

    override fun onAllowClicked() {
        analytics.trackAllowTap()
        updateConsent(true)
    }

    override fun openUrl(url: String) {
        analytics.trackPrivacyNoticeTap()
        navigation.openUrl(url)
    }

    private fun updateConsent(analyticsConsentGranted: Boolean) {
        // A second Allow or Deny tap that arrives while a write is still running is ignored here.
        if (isUpdating) return
        val state = presentable.getConsent()

        // If the presentable holds no consent yet (it returns null), the tap does nothing and no
        // write happens.
        if (state != null) {
            whileLoading({ value -> isUpdating = value }) {
                // Only one entry, VOLVO_APP_ANALYTICS, is sent; for example, Deny sends enabled =
                // false. The presentable's current consent and the build's versionName are passed
                // along with it.
                val result = updateAppSettingsConsent.updateConsents(
                    updatedConsents = listOf(
                        AppSettingConsent(
                            id = "VOLVO_APP_ANALYTICS",
                            enabled = analyticsConsentGranted
                        )
                    ),
                    existingAppSettingsConsent = state,
                    appVersion = getBuildVersion().versionName
                )

                if (result.isSuccess) navigation.complete()

                // Failure is tracked and reported on the main dispatcher, and retry re-runs
                // updateConsent with the same choice.
                result.exceptionOrNull()?.let { error ->
                    withContext(Dispatchers.Main) {
                        analytics.trackConsentUpdateFailure(error)
                        errorHandler.handlePresentedError(
                            action = "update_privacy_consent",
                            error = error,
                            onCancel = {},
                            onRetry = { updateConsent(analyticsConsentGranted) },
                        )
                    }
                }
            }
        }
    }

    private suspend fun fetchPrivacyConsents(): Result<AppSettingsConsent> {
        // Passes false to the fetcher and returns its result unchanged. On failure it tracks the
        // error and shows a dialog whose cancel completes navigation and whose retry fetches again
        // in a new coroutine.
        return getAppSettingsConsent(false).also {
            it.exceptionOrNull()?.let { error ->
                analytics.trackConsentRetrievalFailure(error)
                errorHandler.handlePresentedError(
                    action = "collect_privacy_consent",
                    error = error,
                    onCancel = { navigation.complete() },
                    onRetry = { launchUnit { fetchPrivacyConsents() } },
                )
            }
        }
    }

    // Emits a freshly fetched consent before following the state flow.
    private fun observePrivacyConsents() {
        // A failed fetch emits null, so the presentable receives null before any flow value.
        getAppSettingsConsentStateFlow()
            .onStart<AppSettingsConsent?> { emit(fetchPrivacyConsents().getOrNull()) }
            .onEach { presentable.updateConsent(it) }
            .launchIn(viewCoroutineScope)
    }
}
