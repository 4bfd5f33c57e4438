/*
 * Drives the privacy dashboard screen from its lifecycle and click callbacks. On start it logs a
 * screen view, sets four section visibilities from support flags, then loads the consents-enabled
 * state and, when the web links flag is set, the privacy links. The consent state arrives through
 * a coroutine started with launch. The links are handed to the presentable as a cold flow that
 * fetches when collected and toggles loading. Click handlers log analytics, except for URL clicks,
 * and then navigate; a failed link fetch goes to the error handler, whose retry builds a new flow.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.domain.privacy.IsPrivacyConsentsEnabledProvider
import com.galrebex.settings.legal.ui.privacy.communication.CommunicationSettingsType
import privacyurl.PrivacyUrlUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The four CarToolingSupportFlag parameters share one type and are told apart only by position, so
 * callers must pass them in the declared order.
 */
internal class PrivacyDashboardViewOrchestratorImpl(
    private val presentable: PrivacyDashboardContract.Presentable,
    private val navigation: PrivacyDashboardNavigation,
    private val analytics: PrivacyDashboardAnalytics,
    private val privacyUrlUseCase: PrivacyUrlUseCase,
    private val errorHandler: ErrorHandler,
    private val getIsPrivacyConsentsSettingsEnabled: IsPrivacyConsentsEnabledProvider,
    private val supportsMarketingConsents: CarToolingSupportFlag,
    private val supportsFeedbackConsents: CarToolingSupportFlag,
    private val supportsScopesAndGrantsDashboard: CarToolingSupportFlag,
    private val supportsWebPrivacyLinks: CarToolingSupportFlag,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation = navigation, viewCoroutineScope = viewCoroutineScope), PrivacyDashboardViewOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenShown()

        presentable.setMarketingConsentsVisible(showMarketingConsents = supportsMarketingConsents.invoke())
        presentable.setFeedbackSectionVisible(showFeedbackSection = supportsFeedbackConsents.invoke())
        presentable.setPermissionsVisible(showPermissions = supportsScopesAndGrantsDashboard.invoke())
        // supportsWebPrivacyLinks is read again in presentPrivacyUrlLinks, so when it returns
        // false the links section is hidden and no links flow is created.
        presentable.setPrivacyUrlLinksVisible(showPrivacyUrlLinks = supportsWebPrivacyLinks.invoke())
        presentPrivacyConsentsEnabled()
        presentPrivacyUrlLinks()
    }

    /**
     * Marketing and feedback clicks open the same communication settings destination and differ
     * only in the CommunicationSettingsType they pass.
     */
    override fun onMarketingConsentsClicked() {
        analytics.trackMarketingConsentsClicked()
        navigation.openCommunicationSettings(communicationSettingsType = CommunicationSettingsType.MARKETING)
    }

    override fun onFeedbackConsentsClicked() {
        analytics.trackFeedbackConsentsClicked()
        navigation.openCommunicationSettings(communicationSettingsType = CommunicationSettingsType.FEEDBACK)
    }

    override fun onAboutClicked() {
        analytics.trackAboutClicked()
        navigation.openAbout()
    }

    override fun onSupportClicked() {
        analytics.trackSupportClicked()
        navigation.openSupport()
    }

    override fun onPrivacyDetailsClicked() {
        analytics.trackPrivacyDetailsClicked()
        navigation.openPrivacyDetails()
    }

    /**
     * Unlike the other handlers, this logs no analytics event and passes the url through
     * unchanged.
     */
    override fun onUrlClicked(url: String) {
        navigation.openUrl(url = url)
    }

    private fun presentPrivacyConsentsEnabled() {
        // The provider is called inside launch, so onStart returns without waiting, and the
        // presentable is updated once the call completes.
        launch {
            presentable.setPrivacyConsentsEnabled(getIsPrivacyConsentsSettingsEnabled())
        }
    }

    private fun presentPrivacyUrlLinks() {
        // This check also guards the retry path from the error handler, so a retry sets no new
        // flow if the flag reads false by then.
        if (supportsWebPrivacyLinks.invoke()) {
            presentable.setPrivacyUrlLinks(createPrivacyUrlFlow())
        }
    }

    /**
     * Builds a cold flow, so the use case runs each time the flow is collected, not here. Loading
     * turns true when collection starts. It turns false when collection completes or the flow throws.
     */
    private fun createPrivacyUrlFlow() = suspend {
        // On failure the error is reported and an empty list is emitted, so collectors still get a
        // list. Retry sets a fresh flow, which fetches again when collected. Skip navigates back.
        privacyUrlUseCase().fold(
            onSuccess = { links -> links },
            onFailure = { throwable ->
                errorHandler.handleError(
                    errorKey = "show_privacy_url_links",
                    exception = throwable,
                    onRetry = { presentPrivacyUrlLinks() },
                    onSkip = { navigation.navigateBack() },
                )
                emptyList()
            },
        )
    }.asFlow()
        .onStart { presentable.setLoading(true) }
        .catch { presentable.setLoading(false) }
        .onCompletion { presentable.setLoading(false) }
}
