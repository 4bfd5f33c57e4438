package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking

import android.net.Uri
import app.auth2.AuthEnvironment
import com.galrebex.auth.domain.usecase.SuspendCookieListSource
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import valredor.navigation.ValreDorTormeVikNavigator

/**
 * Concrete [BaseViewOrchestrator] implementation for the ValreDor account-linking webview.
 *
 * Handles navigation, lifecycle callbacks and UI state mapping.
 */
internal class ValreDorAccountLinkingWebViewOrchestratorImpl(
    private val presentable: ValreDorAccountLinkingContract.ValreDorAccountLinkingActions,
    private val navigation: ValreDorTormeVikNavigator,
    analytics: ValreDorAccountLinkingAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val accountLinkingUrl: String,
    private val vin: Vin,
    private val getCookieDataUseCase: SuspendCookieListSource,
    private val authenticationConfig: AuthEnvironment,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
), ValreDorAccountLinkingWebViewOrchestrator {
    /**
     * Only the status query parameter is read. If it is absent, getQueryParameter returns null and
     * no navigation happens.
     */
    override fun openRedirectUri(redirectUri: Uri) {
        val status = redirectUri.getQueryParameter("status")
        status?.let { navigation.openTormeVikOnboarding(vin, it) }
    }

    override fun initialize() {
        launchUnit {
            // The redirect URL is the auth environment base URL with a fixed path appended.
            val url = authenticationConfig.baseUrl + "/ExampleLogin/login"
            presentable.setRedirectUrl(url)
            presentable.setUrl(accountLinkingUrl)
            presentable.setWebViewVisible(true)
        }
    }

    /**
     * This navigates back whenever the view stops, not only when the user explicitly exits.
     */
    override fun onViewStopped() {
        navigation.close()
    }

    fun presentCookieData() {
        launchUnit {
            // Failures are ignored, so cookieData keeps its previous value, which is null before
            // the first success.
            getCookieDataUseCase().onSuccess {
                presentable.setCookieData(it)
            }
        }
    }

    /**
     * Update the UI loading state.
     */
    override fun setLoading(isLoading: Boolean) {
        presentable.setLoading(isLoading)
    }

    /**
     * Handle back press from the view. Requests the View to ask for exit confirmation.
     *
     * @return always true to indicate the press was handled.
     */
    override fun onBackPressed(): Boolean {
        presentable.setExitRequested(true)
        return true
    }

    /**
     * Called when the user clicks the close/exit icon in the top bar. Navigate back without requiring confirmation
     */
    override fun onCloseClicked() {
        navigation.close()
    }

    /**
     * Cookies are fetched again on every start, after the base class has finished its own start
     * handling.
     */
    override fun onStart() {
        super.onStart()
        presentCookieData()
    }

    /**
     * Clears the pending exit request.
     */
    override fun reloadWebView() {
        presentable.setExitRequested(false)
    }
}
