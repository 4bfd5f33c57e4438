/*
 * Splits the account-linking presentable into a write side of setters and a read side of
 * StateFlows. ValreDorAccountLinkingPresentable joins the two, so one object can serve both. The
 * orchestrator only needs the setters.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking

import com.galrebex.auth.domain.CookieData
import kotlinx.coroutines.flow.StateFlow

interface ValreDorAccountLinkingContract {
    interface ValreDorAccountLinkingActions {
        fun setLoading(value: Boolean)

        fun setUrl(value: String)

        fun setCookieData(value: List<CookieData>)

        fun setExitRequested(value: Boolean)

        fun setWebViewVisible(value: Boolean)

        fun setRedirectUrl(value: String)
    }

    interface ValreDorAccountLinkingState {
        val loading: StateFlow<Boolean>

        /**
         * The flow's type is nullable, but setCookieData accepts only a non-null list, so null can
         * appear only as an initial value.
         */
        val cookieData: StateFlow<List<CookieData>?>

        val webViewVisible: StateFlow<Boolean>

        val exitRequested: StateFlow<Boolean>

        /**
         * The URL for the WebView to load.
         */
        val url: StateFlow<String>

        val redirectUrl: StateFlow<String>
    }

    /**
     * Contract for account-linking WebView presentable.
     */
    interface ValreDorAccountLinkingPresentable :
        ValreDorAccountLinkingState,
        ValreDorAccountLinkingActions

    /**
     * The empty companion serves as a receiver for the createPresentable extension.
     */
    companion object
}
