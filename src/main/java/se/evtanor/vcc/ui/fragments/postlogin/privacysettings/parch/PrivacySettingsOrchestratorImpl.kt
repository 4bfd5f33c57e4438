/*
 * Drives the privacy settings screen: on start it loads app consent state (only when a feature
 * flag allows), the vehicle's services and the ZenroBex client grants, and hands each result to
 * the presenter. Consent collection runs as a flow launched in the view scope, while services and
 * grants are single suspend calls run in order inside one loading block. Toggling a consent
 * updates the UI first, then sends the change, and offers retry or revert when it fails. Deleting
 * a grant asks for confirmation first, then calls the delete lambda and removes the grant from the
 * UI on a successful HTTP response.
 */
package se.evtanor.vcc.ui.fragments.postlogin.privacysettings.parch

import android.app.Activity
import android.app.AlertDialog

import com.galrebex.featureflags.domain.FeatureFlagUseCase
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingConsent
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsentType
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsentType.VOLVO_APP_ANALYTICS
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsentType.VOLVO_APP_OBSERVABILITY
import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import com.galrebex.settings.legal.domain.services.entity.Service

import consent.AppSettingsConsentStateProvider
import consent.AppSettingsConsentUpdater
import services.GetServicesUseCase
import dialog.DialogHelper

import se.evtanor.vcc.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import retrofit2.Response

class PrivacySettingsOrchestratorImpl(
    private val presentable: PrivacySettingsUiState.Presenter,
    private val navigation: PrivacySettingsNavigation,
    private val analytics: PrivacySettingsAnalytics,
    private val activity: Activity,
    private val vin: String,
    private val getServices: GetServicesUseCase,
    private val getZenroBex: suspend () -> Result<List<ClientGrant>>,
    private val deleteClientGrant: suspend (clientId: String) -> Result<Response<Unit>>,
    private val supportsPrivacyConsents: FeatureFlagUseCase,
    private val getAppSettingsConsent: AppSettingsConsentStateProvider,
    private val updateAppSettingsConsent: AppSettingsConsentUpdater,
    private val errorHandler: ErrorHandler,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), PrivacySettingsOrchestrator {

    /**
     * Set only by the loading callback that updateConsent passes to executeWithLoading, so it
     * blocks new consent updates while one is running but is not touched by the screen-wide
     * loading in onStart or deleteGrant.
     */
    private var isLoading = false

    /**
     * Holds the running consent collection so a retry can cancel it before starting a new one.
     */
    private var consentJob: Job? = null

    override fun onStart() {
        super.onStart()
        analytics.trackScreenViewed()
        executeWithLoading(requestLoading = { loading -> presentable.setLoading(loading) }) {
            // Consents are fetched only when the flag use case returns true; services and grants
            // are fetched either way.
            if (supportsPrivacyConsents.invoke()) {
                fetchPrivacyConsents()
            }
            fetchServices()
            fetchZenroBex()
        }
    }

    override fun onUrlClicked(url: String) {
        navigation.openUrl(url)
    }

    private suspend fun fetchPrivacyConsents() {
        // Cancelling first means a retry from the error dialog replaces the old collector instead
        // of adding a second one.
        consentJob?.cancel()
        // launchIn returns at once, so this function does not wait for any emission and the
        // onStart loading block goes straight on to services. A failed Result is rethrown by
        // getOrThrow, which ends the flow and lands in catch.
        consentJob = getAppSettingsConsent()
            .onEach { result ->
                result.getOrThrow().apply { presentable.showConsent(this) }
            }.catch { e ->
                analytics.trackConsentCollectError(error = e)
                // Cancel leaves the screen, while OK restarts collection through runInScope
                // because this lambda is not itself a suspend context.
                errorHandler.showError(
                    title = "collect_privacy_consent",
                    error = e,
                    onCancel = { navigation.navigateBack() },
                    onOk = { runInScope { fetchPrivacyConsents() } },
                )
            }
            .launchIn(viewCoroutineScope)
    }

    override fun onServiceClicked(service: Service) {
        navigation.openService(service)
    }

    override fun onAnalyticsToggled(enabled: Boolean) {
        updateConsent(VOLVO_APP_ANALYTICS, enabled)
    }

    override fun onObservabilityToggled(enabled: Boolean) {
        updateConsent(VOLVO_APP_OBSERVABILITY, enabled)
    }

    override fun onDeleteGrantClicked(clientGrant: ClientGrant) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.components_grants_list_dialog_title)
            .setMessage(R.string.components_grants_list_dialog_content)
            .setPositiveButton(R.string.components_grants_list_dialog_positive_button) { _, _ ->
                deleteGrant(clientGrant)
            }
            .setNegativeButton(R.string.app_dialog_cancel) { _, _ ->
                DialogHelper.dismiss()
            }
            .show()
    }

    private suspend fun fetchServices() {
        // A successful call that yields null shows nothing, while a failure shows an empty list,
        // so the screen never keeps stale services after an error.
        getServices(vin).onSuccess { services ->
            services?.let { presentable.showServices(it) }
        }.onFailure { error ->
            analytics.trackServicesError(error = error)
            presentable.showServices(services = emptyList())
        }
    }

    /**
     * Both outcomes end in showZenroBex, with an empty list on failure. Empty and loaded successes
     * are tracked as separate analytics events.
     */
    private suspend fun fetchZenroBex() {
        getZenroBex().onSuccess { zenroBex ->
            if (zenroBex.isEmpty()) {
                analytics.trackEmptyZenroBex()
            } else {
                analytics.trackZenroBexLoaded()
            }
            presentable.showZenroBex(zenroBex)
        }.onFailure { error ->
            analytics.trackZenroBexError(error = error as Exception)
            presentable.showZenroBex(zenroBex = emptyList())
        }
    }

    private fun updateConsent(consentType: AppSettingsConsentType, enabled: Boolean) {
        if (isLoading) return // Prevent updating all consents if some are in progress.

        when (consentType) {
            VOLVO_APP_ANALYTICS -> analytics.setAnalyticsConsent(accepted = enabled)
            VOLVO_APP_OBSERVABILITY -> analytics.setObservabilityConsent(accepted = enabled)
        }

        // With no current consent from the presenter, the analytics consent flag is still set
        // above but nothing is sent and the UI is not changed.
        val appSettingsConsent = presentable.currentConsent()
        if (appSettingsConsent != null) {
            // The switch is updated before the request. If the request fails, onCancel reverts it
            // with enabled.not() and onOk calls updateConsent again, which also repeats the
            // analytics setter.
            presentable.updateConsentState(enabled, consentType)
            executeWithLoading({ loading -> isLoading = loading }) {
                // Only the toggled consent type is sent, named by its enum name. For example,
                // enabling analytics sends a single entry with accepted = true.
                val appSettingConsent = listOf(AppSettingConsent(name = consentType.name, accepted = enabled))
                updateAppSettingsConsent(
                    consents = appSettingConsent,
                    appSettingsConsent = appSettingsConsent,
                    currentBuildVersion = "5.46.0",
                ).exceptionOrNull()?.let { error ->
                    when (consentType) {
                        VOLVO_APP_ANALYTICS -> analytics.trackAnalyticsUpdateError(error = error)
                        VOLVO_APP_OBSERVABILITY -> analytics.trackObservabilityUpdateError(error = error)
                    }
                    // The error dialog is shown on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        errorHandler.showError(
                            title = "update_privacy_consent",
                            error = error,
                            onCancel = { presentable.updateConsentState(enabled.not(), consentType) },
                            onOk = { updateConsent(consentType, enabled) },
                        )
                    }
                }
            }
        }
    }

    /**
     * Called from the confirm button of the dialog in onDeleteGrantClicked and again from the OK
     * retry of its own error dialog.
     */
    fun deleteGrant(clientGrant: ClientGrant) {
        executeWithLoading(
            requestLoading = { loading -> presentable.setLoading(loading) },
        ) {
            analytics.trackDeleteGrantStarted()
            deleteClientGrant(clientGrant.clientId).let { result ->
                if (result.isSuccess && result.getOrThrow().isSuccessful) {
                    presentable.removeGrant(clientGrant)
                }
                result.exceptionOrNull()?.let { error ->
                    analytics.trackDeleteGrantError(error = error as Exception)
                    withContext(Dispatchers.Main) {
                        errorHandler.showError(
                            title = "delete_client_grant",
                            error = error,
                            onCancel = { },
                            onOk = { deleteGrant(clientGrant) },
                        )
                    }
                }
            }
        }
    }
}
