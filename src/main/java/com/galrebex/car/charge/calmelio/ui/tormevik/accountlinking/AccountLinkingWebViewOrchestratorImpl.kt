/*
 * Drives the account-linking web view. On start it fetches cookies and passes them on only when
 * the fetch succeeds. onLinkingSucceeded pushes the login result URL, then the linking URL, then
 * visibility. A redirect carrying a status query parameter navigates to onboarding with the vin.
 * Back press and linking failure report completion as true and false respectively, while close and
 * back clicks close navigation.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import android.net.Uri
import app.auth2.AuthEnvironment
import com.galrebex.auth.domain.usecase.SuspendCookieListSource
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class AccountLinkingWebViewOrchestratorImpl(
    private val presentable: AccountLinkingContract.PresentableActions,
    private val navigation: AccountLinkingNavigator,
    analytics: AccountLinkingScreen,
    viewCoroutineScope: CoroutineScope,
    private val accountLinkingUrl: String,
    private val vin: String,
    private val getCookieDataUseCase: SuspendCookieListSource,
    private val authenticationConfig: AuthEnvironment,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    AccountLinkingWebViewOrchestrator {

    /**
     * Returning true consumes the back press. Completion is reported to the state instead of
     * navigating back.
     */
    override fun onBackPressed(): Boolean {
        presentable.setCompleted(true)
        return true
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    override fun onBackClicked() {
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        presentCookieData()
    }

    private fun presentCookieData() {
        launchUnit {
            // Only a successful result reaches setCookies; a failure leaves the cookies unset and
            // shows nothing.
            getCookieDataUseCase().onSuccess { cookieData ->
                presentable.setCookies(cookieData)
            }
        }
    }

    override fun onLinkingFailed() {
        presentable.setCompleted(false)
    }

    override fun handleRedirect(redirectUri: Uri) {
        // Redirects without a status parameter are ignored. A redirect with status=done navigates
        // with "done" as the status.
        val status = redirectUri.getQueryParameter("status")
        status?.apply {
            navigation.navigateToOnboarding(Vin(vin), this)
        }
    }

    override fun onLinkingSucceeded() {
        launchUnit {
            // The result URL is the auth base URL with /VolvoLogin/login appended. It is set
            // before the page URL and visibility within the same coroutine.
            val linkingResultUrl = authenticationConfig.baseUrl + "/VolvoLogin/login"
            presentable.setLinkingResult(linkingResultUrl)
            presentable.setUrl(accountLinkingUrl)
            presentable.setVisible(true)
        }
    }

    /**
     * Forwards the loading flag unchanged to the presentable state.
     */
    override fun setLoading(isLoading: Boolean) {
        presentable.setLoading(isLoading)
    }
}
