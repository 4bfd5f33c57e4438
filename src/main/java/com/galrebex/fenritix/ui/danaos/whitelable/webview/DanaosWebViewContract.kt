/*
 * Holds the charging portal web view's state as one StateFlow per value. The orchestrator writes
 * it through Presentable, and the view reads it through ViewData. One private class implements
 * both interfaces, and createViewDataMapper returns it typed as Presentable. Each setter writes a
 * single flow, so the latest call wins. A StateFlow also does not re-emit a value equal to its
 * current one.
 */
package com.galrebex.fenritix.ui.danaos.whitelable.webview

import com.galrebex.auth.domain.CookieData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The web view shows the charging portal over the screen once the session cookies have arrived and
 * the orchestrator made it visible; a back request is handled by the page's history first.
 */
interface DanaosWebViewContract {
    interface ViewData {
        val testUserName: StateFlow<String>
        val testPassword: StateFlow<String>
        val url: StateFlow<String>
        val danaosUrlPath: StateFlow<String>
        val danaosLoginUrlPath: StateFlow<String>
        val volvoLoginUrlPath: StateFlow<String>
        /**
         * Null until setCookies is first called, so null means no cookies have been set yet. An
         * empty list passed to setCookies is a different, non-null value.
         */
        val cookies: StateFlow<List<CookieData>?>
        val isOverlayVisible: StateFlow<Boolean>
        val isLoading: StateFlow<Boolean>
        /**
         * Stays true until closeWebView(false) is called. Because a StateFlow ignores an equal
         * value, a second back request arriving while this is still true is not delivered again.
         * The request must be cleared before it can fire once more.
         */
        val isBackRequested: StateFlow<Boolean>
    }

    interface Presentable {
        fun setUserName(userName: String)
        fun setPassword(password: String)
        fun setBaseUrl(baseUrl: String)
        fun setDanaosLoginUrl(url: String)
        fun setVolvoLoginUrl(url: String)
        fun loadUrl(url: String)
        fun setCookies(cookies: List<CookieData>)
        fun setWebViewVisible(isVisible: Boolean)
        fun showLoading(isLoading: Boolean)

        /** true asks the view to go back (in the page's history, else out of the web view); false clears that request. */
        fun closeWebView(isBackRequested: Boolean)
    }

    companion object
}

/**
 * The single holder behind both interfaces, so a value set through Presentable is the one the view
 * reads through ViewData.
 */
private class DanaosWebViewViewDataMapper : DanaosWebViewContract.ViewData, DanaosWebViewContract.Presentable {
    override val testUserName = MutableStateFlow("")
    override val testPassword = MutableStateFlow("")
    override val url = MutableStateFlow("")
    override val danaosUrlPath = MutableStateFlow("")
    override val danaosLoginUrlPath = MutableStateFlow("")
    override val volvoLoginUrlPath = MutableStateFlow("")
    /**
     * Starts null rather than empty, so the view can tell "no cookies yet" from "no cookies".
     */
    override val cookies = MutableStateFlow<List<CookieData>?>(null)
    override val isOverlayVisible = MutableStateFlow(false)
    override val isLoading = MutableStateFlow(false)
    override val isBackRequested = MutableStateFlow(false)

    override fun setUserName(userName: String) {
        testUserName.value = userName
    }

    override fun setPassword(password: String) {
        testPassword.value = password
    }

    /**
     * The base url goes into danaosUrlPath, not into url. The url flow changes only through
     * loadUrl.
     */
    override fun setBaseUrl(baseUrl: String) {
        danaosUrlPath.value = baseUrl
    }

    override fun setDanaosLoginUrl(url: String) {
        danaosLoginUrlPath.value = url
    }

    override fun setVolvoLoginUrl(url: String) {
        volvoLoginUrlPath.value = url
    }

    override fun loadUrl(url: String) {
        this.url.value = url
    }

    override fun setCookies(cookies: List<CookieData>) {
        this.cookies.value = cookies
    }

    override fun setWebViewVisible(isVisible: Boolean) {
        isOverlayVisible.value = isVisible
    }

    override fun showLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    override fun closeWebView(isBackRequested: Boolean) {
        this.isBackRequested.value = isBackRequested
    }
}

/**
 * Each call builds a new holder with all initial values, so state is not shared between two
 * mappers.
 */
internal fun DanaosWebViewContract.Companion.createViewDataMapper(): DanaosWebViewContract.Presentable =
    DanaosWebViewViewDataMapper()
