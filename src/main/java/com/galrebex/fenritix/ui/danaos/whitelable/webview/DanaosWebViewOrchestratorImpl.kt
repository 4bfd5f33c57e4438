/*
 * Drives a web view screen that shows one DanaosWebViewPage target. initialize builds the base URL
 * from the selected environment and the locale from user data, vehicle or device, then hands
 * credentials, login URLs and the target URL to the presentable and shows the web view. onStart
 * and a successful re-login both fetch cookies again into the presentable. Reaching the login page
 * hides the web view and asks navigation for a login, closing the screen if it fails. All
 * asynchronous work runs through launchInViewScope on the scope passed to the base orchestrator.
 */
package com.galrebex.fenritix.ui.danaos.whitelable.webview

import chargingconfig.FenriTixConfig
import app.auth2.AuthEnvironment
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.DanaosAuthCredentials
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.auth.domain.usecase.SuspendCookieListSource
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

internal class DanaosWebViewOrchestratorImpl(
    private val presentable: DanaosWebViewContract.Presentable,
    private val navigation: DanaosWebViewNavigation,
    private val analytics: DanaosWebViewAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val fenriTixConfig: FenriTixConfig,
    private val webViewPage: DanaosWebViewPage,
    private val contractId: String,
    private val getSelectedEnvironmentFlowUseCase: GetEnvironmentFlowUseCase,
    private val getUserInfoUseCase: GetFenriTixEligibilityStateUseCase,
    private val authenticationConfig: AuthEnvironment,
    private val getDanaosAuthCredentialsForTestingUseCase: () -> Flow<DanaosAuthCredentials?>,
    private val getCookieDataUseCase: SuspendCookieListSource,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), DanaosWebViewOrchestrator {

    override fun onNavigateBackToApp() {
        navigation.close()
    }

    override fun setLoading(value: Boolean) {
        presentable.showLoading(value)
    }

    override fun clearBackRequest() {
        presentable.closeWebView(false)
    }

    override fun onLoginPageReached() {
        presentable.setWebViewVisible(false)
        // The callback runs after navigation finishes the login flow, and its result decides
        // whether the screen resumes or closes.
        navigation.requestLogin { success ->
            if (success) {
                // Logged in: refresh cookies and show the web view again
                launchInViewScope {
                    // presentCookieData starts its own coroutine and is not awaited, so setCookies
                    // may land after the web view is made visible again.
                    presentCookieData()
                    presentable.showLoading(true)
                    presentable.setWebViewVisible(true)
                }
            } else {
                // On a failed or cancelled login the web view stays hidden and the screen closes.
                presentable.setWebViewVisible(false)
                navigation.close()
            }
        }
    }

    /**
     * Always returns true, so the system never handles back itself; closeWebView(true) passes the
     * request to the presentable, while clearBackRequest sends false.
     */
    override fun onBackPressed(): Boolean {
        presentable.closeWebView(true)
        return true
    }

    override fun onStart() {
        super.onStart()
        // Cookies are fetched again on every start, after the base class has run its own start
        // handling.
        presentCookieData()
    }

    override fun initialize() {
        launchInViewScope {
            // The country falls back from the vehicle to the device default, e.g. with no vehicle
            // and a default Locale of US this gives "US".
            val countryCode = fenriTixConfig.getVehicle()?.countryCode ?: Locale.getDefault().country
            // With no vehicle an empty VIN is still passed to the use case.
            val vin = fenriTixConfig.getVehicle()?.vin ?: ""
            // Fetch user data
            val userData = getUserInfoUseCase(vin).getOrNull()
            val customerCountryCode = userData?.customerInfo?.countryCode ?: countryCode
            // Set locale based on user data
            val locale = customerCountryCode.lowercase()

            // Determine base URL based on environment
            val baseUrl = when (getSelectedEnvironmentFlowUseCase().first()) {
                Environment.Prod -> "https://portal.example"
                else -> "https://portal-test.example"
            }

            // Determine Danaos login URL
            val danaosLoginUrl = baseUrl + "/c/portal/login"

            // Determine account login URL
            val volvoLoginUrl = authenticationConfig.baseUrl.trimEnd('/') + "/BrandLogin/login"

            // Determine URL based on selected web page
            val urlToUse = when (webViewPage) {
                DanaosWebViewPage.REGISTER -> baseUrl + "/register"
                // With locale "se" and contractId "42" this gives baseUrl +
                // "/web/brand-se/dashboard/contracts/42(modal:activate)". The privacy notice path
                // below is fixed to English whatever the locale.
                DanaosWebViewPage.CONTRACT -> baseUrl + "/web/brand-" + locale + "/dashboard/contracts/" + contractId + "(modal:activate)"
                DanaosWebViewPage.PRIVACY_NOTICE -> baseUrl + "/web/en/brand-global/privacy-policy"
                DanaosWebViewPage.DEFAULT -> baseUrl + "/web/brand-" + locale + "/dashboard"
            }

            // The credentials flow is collected once for each field, and a null value or an empty
            // flow yields an empty string.
            presentable.setUserName(getDanaosAuthCredentialsForTestingUseCase().firstOrNull()?.userName.orEmpty())
            presentable.setPassword(getDanaosAuthCredentialsForTestingUseCase().firstOrNull()?.password.orEmpty())
            presentable.setBaseUrl(baseUrl)
            presentable.setDanaosLoginUrl(danaosLoginUrl)
            presentable.setVolvoLoginUrl(volvoLoginUrl)
            // Every setter runs before loadUrl, and the web view is shown only after the load has
            // started.
            presentable.loadUrl(urlToUse)
            presentable.setWebViewVisible(true)
        }
    }

    private fun presentCookieData() {
        launchInViewScope {
            // A failed cookie fetch is ignored and leaves the presentable's cookies unchanged.
            getCookieDataUseCase().onSuccess {
                presentable.setCookies(it)
            }
        }
    }

    override fun onLoadError(
        error: String,
        errorDescription: String
    ) {
        // Errors are reported per page, and errors on the privacy notice page are not tracked.
        when (webViewPage) {
            DanaosWebViewPage.DEFAULT -> analytics.trackDashboardError(error, errorDescription)
            DanaosWebViewPage.REGISTER -> analytics.trackRegisterError(error, errorDescription)
            DanaosWebViewPage.CONTRACT -> analytics.trackContractError(error, errorDescription)
            DanaosWebViewPage.PRIVACY_NOTICE -> Unit
        }
    }
}

/**
 * Only maps its parameters onto the constructor's names and returns the new instance.
 */
internal fun DanaosWebViewOrchestrator.Companion.create(
    presentableDetails: DanaosWebViewContract.Presentable,
    appointmentSummaryOrchestratorFactory: DanaosWebViewNavigation,
    analyticsTracker: DanaosWebViewAnalytics,
    storeScope: CoroutineScope,
    fenriTixConfig: FenriTixConfig,
    pageUrl: DanaosWebViewPage,
    contractId: String,
    getSelectedEnvironmentFlowUseCase: GetEnvironmentFlowUseCase,
    getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    authenticationConfig: AuthEnvironment,
    getDanaosAuthCredentialsUseCase: () -> Flow<DanaosAuthCredentials?>,
    getUserTokenUseCase: SuspendCookieListSource,
): DanaosWebViewOrchestrator = DanaosWebViewOrchestratorImpl(
    presentable = presentableDetails,
    navigation = appointmentSummaryOrchestratorFactory,
    analytics = analyticsTracker,
    viewCoroutineScope = storeScope,
    fenriTixConfig = fenriTixConfig,
    webViewPage = pageUrl,
    contractId = contractId,
    getSelectedEnvironmentFlowUseCase = getSelectedEnvironmentFlowUseCase,
    getUserInfoUseCase = getFenriTixEligibilityStateUseCase,
    authenticationConfig = authenticationConfig,
    getDanaosAuthCredentialsForTestingUseCase = getDanaosAuthCredentialsUseCase,
    getCookieDataUseCase = getUserTokenUseCase,
)
