/*
 * Shows the account-linking page in a WebView inside Compose, with a dismiss button above the page
 * and a full-screen loading indicator drawn over it. The composable collects the URL, visibility,
 * loading, exit, redirect-URL and cookie flows from the state object, and it rebuilds the WebView
 * whenever the URL or the cookies change. Before the first load, it reconciles the process-wide
 * CookieManager store with the supplied cookie list. Page start and finish events drive the
 * orchestrator's loading flag, and a link under the account-linking-result prefix goes to the
 * orchestrator instead of loading. When exit is requested, the WebView steps back in its history,
 * or the orchestrator is told the view stopped.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking.view

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import iconset.IconSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galrebex.auth.domain.CookieData
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking.ValreDorAccountLinkingContract
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking.ValreDorAccountLinkingWebViewOrchestrator

import app.ui.loading.LoadingIndicator
import theme.AppTheme

@Composable
fun ValreDorAccountLinkingWebComposeView(
    orchestrator: ValreDorAccountLinkingWebViewOrchestrator,
    viewData: ValreDorAccountLinkingContract.ValreDorAccountLinkingState
) {
    val url by viewData.url.collectAsState()
    val isLayoutVisible by viewData.webViewVisible.collectAsState()
    val loading by viewData.loading.collectAsState()
    val backRequested by viewData.exitRequested.collectAsState()
    val volvoLoginUrlPath by viewData.redirectUrl.collectAsState()
    val currentCookies by viewData.cookieData.collectAsState()
    // Holds the last created or updated WebView so the exit handling after the Box can query its
    // history. It stays null until the factory has run once.
    var webView by remember { mutableStateOf<WebView?>(null) }

    // The Box stacks its children, and the loading view comes later, so it is drawn on top of the
    // web layout.
    Box {
        if (isLayoutVisible) {
            // The cookies of this composition are handed to the WebView factory.
            val cookies = currentCookies
            ConstraintLayout(
                modifier = Modifier.fillMaxSize(),
            ) {
                val (dismissButton, webViewArea) = createRefs()
                DismissButton(
                    modifier = Modifier
                        .constrainAs(dismissButton) {
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                        .padding(
                            start = AppTheme.dimensions.padding,
                            top = AppTheme.dimensions.padding
                        ),
                    onClick = orchestrator::onCloseClicked
                )
                // The WebView is created again whenever the URL or the cookies change, so the
                // factory always loads the current values.
                key(url, cookies) {
                AndroidView(
                    modifier = Modifier.constrainAs(webViewArea) {
                        width = Dimension.matchParent
                        height = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(dismissButton.bottom)
                        bottom.linkTo(parent.bottom)
                    },
                    factory = { context ->
                        val webViewRef = WebView(context)
                        webViewRef.webViewClient = object : WebViewClient() {
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?
                            ): Boolean {
                                val redirectUrl = request?.url
                                // Matching ignores case, so an upper-case variant of the result
                                // prefix is also intercepted. Returning true stops the WebView
                                // from loading that link itself.
                                return if (redirectUrl != null && redirectUrl.toString().startsWith(
                                        "https://www.automaker.example/l/app/smart-charging/account-linking-result",
                                        true
                                    )
                                ) {
                                    orchestrator.openRedirectUri(redirectUrl)
                                    true
                                } else {
                                    // Any other link falls through to the default handling, which
                                    // lets the WebView load it normally.
                                    super.shouldOverrideUrlLoading(view, request)
                                }
                            }

                            override fun onPageFinished(
                                view: WebView?,
                                url: String?
                            ) {
                                super.onPageFinished(view, url)
                                // This pairs with onPageStarted: each page start sets loading to
                                // true and each finish clears it, which shows and hides the
                                // overlay below.
                                orchestrator.setLoading(false)
                            }

                            override fun onReceivedError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                error: WebResourceError?
                            ) {
                                // Loading errors are ignored.
                            }

                            override fun onPageStarted(
                                view: WebView?,
                                url: String?,
                                favicon: Bitmap?
                            ) {
                                super.onPageStarted(view, url, favicon)
                                // A redirect inside the WebView starts a new page, so the
                                // indicator reappears until that page finishes.
                                orchestrator.setLoading(true)
                            }
                        }
                        webViewRef.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        webViewRef.configureWebSettings()
                        cookies?.let { cookieList ->
                            val cookieManager = CookieManager.getInstance()
                            // The cookie already stored for the redirect URL decides how the
                            // supplied list is merged. The CookieManager store is shared across
                            // the process, so it can still hold cookies from an earlier session.
                            val currentCookie = cookieManager?.getCookie(volvoLoginUrlPath)
                            // With no stored cookie, the list is applied and the page loads
                            // straight away.
                            if (currentCookie.isNullOrBlank()) {
                                applyCookies(cookieList, cookieManager!!)
                                webViewRef.loadUrl(url)
                            } else {
                                // Only the first name=value pair is compared. For a stored string
                                // "a=1; b=2" this gives "a=1".
                                val firstCookie = currentCookie.split("; ").firstOrNull()
                                if (firstCookie != null) {
                                    // True when some CookieData renders to exactly that pair; for
                                    // example, name "a" with value "1" gives "a=1" and matches.
                                    val isLoggedIn =
                                        cookieList.any { cookieData ->
                                            "${cookieData.name}=${cookieData.value}" == firstCookie
                                        }
                                    if (isLoggedIn) {
                                        applyCookies(cookieList, cookieManager)
                                        webViewRef.loadUrl(url)
                                    } else {
                                        // removeAllCookies finishes asynchronously, so re-setting,
                                        // applying and loading all happen inside its callback,
                                        // after the store has been cleared.
                                        cookieManager.removeAllCookies {
                                            // Each "; "-separated pair that the manager reports
                                            // for the URL is set back on that URL before the
                                            // supplied list is applied.
                                            cookieManager.getCookie(url)?.split("; ")
                                                ?.forEach { cookieValue ->
                                                    cookieManager.setCookie(url, cookieValue)
                                                }
                                            applyCookies(cookieList, cookieManager)
                                            webViewRef.loadUrl(url)
                                        }
                                    }
                                } else {
                                    applyCookies(cookieList, cookieManager)
                                    webViewRef.loadUrl(url)
                                }
                            }
                        } ?: webViewRef.loadUrl(url)
                        webView = webViewRef
                        webViewRef
                    },
                    update = { webView = it }
                )
                }
            }
        }
        // The overlay fills the Box and is centred, so the indicator covers the web content while
        // loading is true.
        if (loading) {
            LoadingView()
        }
    }
    // This runs in the composition body, so it repeats on every recomposition while exitRequested
    // stays true.
    if (backRequested) {
        orchestrator.reloadWebView()
        // Browser history takes priority: an exit request first steps back one page, and only with
        // no history left is onViewStopped called.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            orchestrator.onViewStopped()
        }
    }
}

@Composable
private fun DismissButton(modifier: Modifier, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Icon(painter = rememberVectorPainter(IconSet.X24), contentDescription = null)
    }
}

@Composable
private fun LoadingView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}

/**
 * Returns the settings object after changing it, though the caller here ignores the result.
 * Overview mode fits the page width to the view.
 */
private fun WebView.configureWebSettings(): WebSettings =
    settings.apply {
        javaScriptEnabled = true
        loadWithOverviewMode = true
        domStorageEnabled = true
    }

/**
 * Each CookieData is set on its own domain rather than on the page URL, in list order, using the
 * full cookie string it carries.
 */
private fun applyCookies(cookie: List<CookieData>, cookieManager: CookieManager) {
    for (data in cookie) {
        cookieManager.setCookie(data.domain, data.cookieString)
    }
}
