/*
 * Shows an account-linking web page in Compose, with a close button pinned above a WebView that
 * fills the rest of the screen and a loading overlay drawn over both, all driven by state flows
 * from the presentable state. WebViewFactory builds the WebView, installs a client that catches
 * the result redirect and reports page start and finish as loading changes, and seeds cookies from
 * CookieData before loading the URL. The created WebView is kept in remembered state so that, once
 * the completed flag turns true, the composable can report failure and then either step back in
 * the page history or hand back navigation to the orchestrator.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.auth.domain.CookieData
import app.ui.loading.LoadingIndicator
import theme.AppTheme

@Composable
internal fun AccountLinkingWebComposeView(
    orchestrator: AccountLinkingWebViewOrchestrator,
    viewData: AccountLinkingContract.PresentableState
) {
    // The URL and the linking result are kept as State objects rather than plain values, so the
    // factory and the cookie callback read whatever value they hold when they actually run, which
    // for the callback can be after the cookie store has been cleared.
    val url = viewData.url.collectAsState()
    val visible by viewData.visible.collectAsState()
    val isLoading by viewData.loading.collectAsState()
    val end by viewData.completed.collectAsState()
    val volvoLoginUrlPath = viewData.linkingResult.collectAsState()
    val cookies by viewData.cookies.collectAsState()

    // Stays null until a factory run stores the created view; the completion effect below reads it
    // to decide between going back in the page history and leaving the screen.
    val webView: MutableState<WebView?> = remember { mutableStateOf(null) }

    Box(modifier = Modifier) {
        if (visible) {
            // Reads the delegated state once, so the key and the factory both get the same list.
            val cookies = cookies
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                val (closeButtonRef, loginWebViewRef) = createRefs()

                // The button is pinned to the top start corner by constrainToParent, and the
                // WebView is constrained below it by constrainAgainst.
                DismissButton(
                    Modifier
                        .constrainAs(
                            closeButtonRef,
                            constrainToParent
                        )
                        .padding(
                            start = AppTheme.spacing.m,
                            top = AppTheme.spacing.m
                        ),
                    orchestrator::onCloseClicked
                )

                // The factory runs only when the view is created, so the WebView is created again
                // whenever the URL or the cookies change. The update lambda runs on every
                // recomposition and keeps the held WebView reference current.
                key(url.value, cookies) {
                AndroidView(
                    factory = WebViewFactory(
                        cookies,
                        orchestrator,
                        url,
                        volvoLoginUrlPath,
                        webView
                    ),
                    modifier = Modifier.constrainAs(
                        loginWebViewRef,
                        constrainAgainst(closeButtonRef)
                    ),
                    update = { webView.value = it }
                )
                }
            }
        }

        // Drawn after the ConstraintLayout inside the Box, so the indicator sits on top of the
        // page rather than beside it.
        if (isLoading) {
            LoadingView()
        }
    }

    // Restarts each time end changes. A false value does nothing; a true value reports failure,
    // then goes back one page if the WebView has history, and otherwise asks the orchestrator to
    // handle back.
    LaunchedEffect(end) {
        end
            .takeIf { it }
            ?.let {
                orchestrator.onLinkingFailed()

                if (webView.value?.canGoBack() == true) {
                    webView.value?.goBack()
                } else {
                    orchestrator.onBackClicked()
                }
            }
    }
}


@Composable
private fun DismissButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        DismissButtonIconContent()
    }
}

@Composable
private fun DismissButtonIconContent() {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = null
    )
}

@Composable
private fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
        content = {
            LoadingIndicator()
        }
    )
}

/**
 * Acts as the (Context) -> WebView factory that AndroidView calls to create the view, so each key
 * change produces a fresh WebView with the current cookies and URL.
 */
private class WebViewFactory(
    private val cookies: List<CookieData>?,
    private val orchestrator: AccountLinkingWebViewOrchestrator,
    private val url: State<String>,
    private val volvoLoginUrlPath: State<String>,
    private val webView: MutableState<WebView?>
) : (Context) -> WebView {

    class ResultRedirectWebViewClient(
        private val orchestrator: AccountLinkingWebViewOrchestrator
    ) : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val uri = request?.url
            // A missing request URI, or one that does not start with the result URL (compared
            // case-insensitively), falls through to the default handling.
            if (uri == null || !uri.toString().startsWith(RESULT_REDIRECT_URL, ignoreCase = true)) {
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Returning true keeps the WebView from loading the result URL itself, so the
            // orchestrator alone decides what happens with it.
            orchestrator.handleRedirect(uri)
            return true
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
            // Page start and finish form a pair of loading calls, so the overlay shows for each
            // page load, including redirects that start a new page.
            orchestrator.setLoading(isLoading = true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            orchestrator.setLoading(isLoading = false)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Load errors are ignored.
        }
    }

    /**
     * The client, the layout params and the settings are all set before any loadUrl call, so the
     * first request already goes through the redirect check and runs with JavaScript and DOM
     * storage enabled.
     */
    override fun invoke(context: Context): WebView {
        return WebView(context).also { created ->
            created.webViewClient = ResultRedirectWebViewClient(orchestrator)
            created.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            applyWebSettings(created)

            // With no cookies supplied, the cookie store is left untouched and the URL is loaded
            // as it stands.
            if (cookies == null) {
                created.loadUrl(url.value)
                webView.value = created
            } else {
                val cookieManager = CookieManager.getInstance()
                // getCookie returns the stored cookies for the path held by the linking result
                // state as a single string such as "session=abc; lang=en".
                val currentCookies = cookieManager?.getCookie(volvoLoginUrlPath.value)

                // An empty store needs no comparison, so the supplied cookies are set and the page
                // loads at once.
                if (currentCookies.isNullOrBlank()) {
                    applyCookies(cookies, cookieManager!!)
                    created.loadUrl(url.value)
                } else {
                    // Only the first stored pair is compared. For "session=abc; lang=en" that is
                    // "session=abc", which matches when any supplied cookie has the name session
                    // and the value abc.
                    val cookieValuePair = currentCookies.split("; ").firstOrNull()
                    if (cookieValuePair != null) {
                        val doCookiesMatch = cookies.any {
                            // Only compare the name and value of the cookies
                            "${it.name}=${it.value}" == cookieValuePair
                        }
                        if (doCookiesMatch) {
                            applyCookies(cookies, cookieManager)
                            created.loadUrl(url.value)
                            webView.value = created
                        } else {
                            // When nothing matches, the page load waits until the callback runs,
                            // so the new cookies are never mixed with the stale ones during the
                            // first request.
                            cookieManager.removeAllCookies(
                                // Cookies are re-applied and the page is loaded once removal has completed.
                                CookieSyncCallback(
                                    manager = cookieManager,
                                    cookies = cookies,
                                    view = created,
                                    url = url
                                )
                            )
                        }
                    } else {
                        applyCookies(cookies, cookieManager)
                        created.loadUrl(url.value)
                    }
                }
                // Stores the created view for every branch that was given cookies, including the
                // branch that is still waiting on the removal callback.
                webView.value = created
            }
        }
    }

    /**
     * The Boolean passed to onReceiveValue is ignored. The callback writes back every pair still
     * stored for the current URL, then sets the supplied cookies and loads the URL read from state
     * at that moment.
     */
    private class CookieSyncCallback(
        val manager: CookieManager,
        val cookies: List<CookieData>,
        val view: WebView,
        val url: State<String>
    ) : ValueCallback<Boolean> {
        override fun onReceiveValue(value: Boolean?) {
            val setCookies = manager.getCookie(url.value)
                ?.split("; ")
            setCookies?.forEach { cookie ->
                manager.setCookie(url.value, cookie)
            }
            applyCookies(cookies, manager)
            view.loadUrl(url.value)
        }
    }

    private companion object {
        const val RESULT_REDIRECT_URL =
            "https://www.carmaker.example/l/app/smart-charging/account-linking-result"
    }
}

/**
 * Applied to every WebView the factory creates, before any URL is loaded.
 */
private fun applyWebSettings(webView: WebView) {
    @Suppress("SetJavaScriptEnabled")
    webView.settings.javaScriptEnabled = true
    webView.settings.loadWithOverviewMode = true
    webView.settings.domStorageEnabled = true
}

/**
 * Each cookie is set under its own domain with its full cookie string, in list order.
 */
private fun applyCookies(cookies: List<CookieData>, cookieManager: CookieManager) {
    cookies.forEach {
        cookieManager.setCookie(it.domain, it.cookieString)
    }
}
