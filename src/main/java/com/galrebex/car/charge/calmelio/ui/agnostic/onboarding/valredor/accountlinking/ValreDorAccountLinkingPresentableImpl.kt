/*
 * Backs each state flow with a MutableStateFlow that its matching setter overwrites. The initial
 * state has loading and a visible web view, no exit request, empty URLs and null cookies.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking

import com.galrebex.auth.domain.CookieData
import kotlinx.coroutines.flow.MutableStateFlow

internal class ValreDorAccountLinkingPresentableImpl() : ValreDorAccountLinkingContract.ValreDorAccountLinkingPresentable {
    override val cookieData = MutableStateFlow<List<CookieData>?>(null)

    override val url = MutableStateFlow("")

    override val redirectUrl = MutableStateFlow("")

    override val webViewVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override val loading: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override val exitRequested = MutableStateFlow(false)

    /**
     * Sets the loading state.
     *
     * @param value true if content is loading, false otherwise.
     */

    override fun setLoading(value: Boolean) {
        loading.value = value
    }

    override fun setUrl(value: String) {
        url.value = value
    }

    override fun setCookieData(value: List<CookieData>) {
        cookieData.value = value
    }

    /**
     * StateFlow drops a value equal to the current one, so a second true emits nothing.
     * reloadWebView resets the flag to false so the next request is seen.
     */
    override fun setExitRequested(value: Boolean) {
        exitRequested.value = value
    }

    override fun setWebViewVisible(value: Boolean) {
        webViewVisible.value = value
    }

    override fun setRedirectUrl(value: String) {
        redirectUrl.value = value
    }
}
