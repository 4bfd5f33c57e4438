/*
 * Shows a payment web page inside Compose by wrapping an Android WebView, which loads the URL and
 * access token collected from the view data's state flows. Each page start is reported to the
 * orchestrator, which is told of success or cancellation when the page URL matches the success or
 * cancel URL. The first load happens in the factory, and later recompositions reload through the
 * update block.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun VisaPaymentComposeView(
    orchestrator: VisaPaymentOrchestrator,
    viewData: VisaPaymentContract.ViewData
) {
    Box(modifier = Modifier) {
        WebView(orchestrator, viewData)
    }
}

@Composable
private fun WebView(orchestrator: VisaPaymentOrchestrator, viewData: VisaPaymentContract.ViewData) {
    // Collecting as state means a new URL or token causes recomposition, which runs the update
    // block and reloads the page.
    val url by viewData.url.collectAsState()
    val accessToken by viewData.accessToken.collectAsState()

    val modifier = Modifier.fillMaxSize()

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.apply {
                    javaScriptEnabled = true

                    userAgentString
                    domStorageEnabled = true

                    setSupportZoom(true)
                    builtInZoomControls = true
                    displayZoomControls = false
                }

                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                        orchestrator.updateUrl(url)

                        // Matching is exact string equality against the current success and cancel
                        // values, so a URL that differs only by a trailing slash falls to the else
                        // branch.
                        when (url) {
                            viewData.successUrl.value -> orchestrator.onPaymentSuccess()
                            viewData.cancelUrl.value -> orchestrator.onPaymentCancel()
                            else -> orchestrator.updateUrl(url)
                        }
                    }
                }

                webChromeClient = WebChromeClient()

                // The token goes as an extra request header on this load; an empty token still
                // sends "Bearer " with nothing after it.
                loadUrl(url, mapOf("Authorization" to "Bearer $accessToken"))
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.loadUrl(url, mapOf("Authorization" to "Bearer $accessToken"))
        }
    )
}
