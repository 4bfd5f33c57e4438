/*
 * Creates the overlay's WebView as a function from Context to WebView, which AndroidView uses as
 * its factory. The nested client turns page start and finish into orchestrator loading calls and
 * reports load errors. It also answers HTTP auth challenges with test credentials for the page's
 * own host, and intercepts navigation to the login path. invoke configures settings, seeds
 * CookieManager with the given cookies, loads the URL and stores the view in webViewRef. If a
 * stored session does not match the given cookies, it first clears all cookies and loads
 * asynchronously.
 */
package com.galrebex.fenritix.ui.danaos.whitelable.webview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galrebex.auth.domain.CookieData

internal class WebViewFactory(
    private val cookies: List<CookieData>,
    private val orchestrator: DanaosWebViewOrchestrator,
    private val danaosLoginUrlPath: State<String>,
    private val danaosUrlPath: State<String>,
    private val testUserName: State<String>,
    private val testPassword: State<String>,
    private val volvoLoginUrlPath: State<String>,
    private val danaosUrl: State<String>,
    private val webViewRef: MutableState<WebView?>,
) : (Context) -> WebView {
    /**
     * The client holds State objects and reads `.value` inside each callback, so new path or
     * credential values take effect without rebuilding the WebView.
     */
    private class DanaosWebViewClient(
        private val orchestrator: DanaosWebViewOrchestrator,
        private val danaosLoginUrlPath: State<String>,
        private val danaosUrlPath: State<String>,
        private val testUserName: State<String>,
        private val testPassword: State<String>,
        private val volvoLoginUrlPath: State<String>,
    ) : WebViewClient() {
        override fun onLoadResource(
            view: WebView?,
            url: String?,
        ) {
            super.onLoadResource(view, url)
            // The match is a case-insensitive substring check on every resource URL. Loading
            // turned on here is turned off only by onPageFinished.
            if (url?.contains(danaosLoginUrlPath.value, ignoreCase = true) == true) {
                orchestrator.setLoading(true)
            }
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)
            // Every navigation start shows the loader, and onPageFinished hides it again.
            orchestrator.setLoading(true)
        }

        override fun onPageFinished(
            view: WebView?,
            url: String?,
        ) {
            super.onPageFinished(view, url)
            orchestrator.setLoading(false)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            // This overload fires for subresources as well as the main page. A null error makes
            // both fields the text "null", because Kotlin's null `toString` returns that. Loading
            // state is left unchanged here.
            orchestrator.onLoadError(
                error = error?.errorCode.toString(),
                errorDescription = error?.description.toString(),
            )
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?,
        ) {
            // Test credentials are supplied only when the current page URL contains the given
            // path and the request comes from the page's own host. Any other host gets the
            // default handling.
            val pageHost = view?.url?.let { Uri.parse(it).host }
            // Both conditions must hold. For example, a page whose URL contains the path,
            // challenged by its own host, gets the credentials. A challenge from another host, or
            // from a page outside the path, gets the default handling.
            if (view?.url?.contains(danaosUrlPath.value, ignoreCase = true) == true &&
                host != null && host.equals(pageHost, ignoreCase = true)
            ) {
                handler?.proceed(testUserName.value, testPassword.value)
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            val url = request?.url?.toString()
            // Returning true stops the WebView from loading this URL, and the orchestrator takes
            // over. Any other URL falls through to the default, so the WebView loads it.
            if (url?.contains(volvoLoginUrlPath.value, ignoreCase = true) == true) {
                orchestrator.onLoginPageReached()
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun invoke(context: Context): WebView {
        // Each call builds a fresh WebView with its own client instance.
        return WebView(context).apply {
            webViewClient =
                DanaosWebViewClient(
                    orchestrator = orchestrator,
                    danaosLoginUrlPath = danaosLoginUrlPath,
                    danaosUrlPath = danaosUrlPath,
                    testUserName = testUserName,
                    testPassword = testPassword,
                    volvoLoginUrlPath = volvoLoginUrlPath,
                )
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            // JavaScript and DOM storage are enabled for the web app, and overview mode zooms out
            // to fit the content width.
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                domStorageEnabled = true
            }
            val cookieManager = CookieManager.getInstance()
            // Only the first "name=value" pair of the stored cookie header is compared. For
            // example, "sid=abc; lang=en" gives "sid=abc". If no CookieData formats to exactly
            // that string, every cookie is reset.
            val existing = cookieManager?.getCookie(volvoLoginUrlPath.value)
            if (!existing.isNullOrBlank()) {
                val parts = existing.split("; ")
                val sessionCookie = parts.firstOrNull()
                // removeAllCookies is asynchronous, so seeding and loadUrl wait in its callback.
                // This keeps the removal from wiping the new cookies and makes the page load only
                // after they are set.
                if (sessionCookie != null &&
                    cookies.none { "${it.name}=${it.value}" == sessionCookie }
                ) {
                    // Stored session doesn't match the given cookies: reset all cookies before loading
                    cookieManager.removeAllCookies { _ ->
                        cookieManager.getCookie(danaosUrl.value)?.split("; ")?.forEach { cookie ->
                            cookieManager.setCookie(danaosUrl.value, cookie)
                        }
                        // Each cookie is set using its domain as the URL and its cookieString as
                        // the header value.
                        cookies.forEach {
                            cookieManager.setCookie(it.domain, it.cookieString)
                        }
                        loadUrl(danaosUrl.value)
                    }
                    // The reference is set and returned at once, before the callback runs, so the
                    // plain seeding path below is skipped.
                    webViewRef.value = this
                    return this
                }
            }

            // This path is taken when there is no stored header for the login path or its first
            // pair matches. The cookies are added on top of the existing ones, with nothing
            // cleared.
            val manager = cookieManager!!
            cookies.forEach {
                manager.setCookie(it.domain, it.cookieString)
            }
            // The page loads only after seeding, so the first request can carry the cookies.
            loadUrl(danaosUrl.value)
            webViewRef.value = this
        }
    }
}
