/*
 * Shows the Visa payment flow as a full-screen WebView inside a Compose Box, driven by the
 * contract's state flows. The start URL and access token are collected as Compose state and
 * wrapped in rememberUpdatedState. This lets the WebView client, which the factory creates only
 * once, read the current values later. The factory sets up JavaScript, DOM storage and zoom,
 * attaches VisaPaymentWebViewClient and loads the start URL with a bearer Authorization header.
 * The update block loads it again after later recompositions.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun VisaPaymentComposeView(
    orchestrator: VisaPaymentViewOrchestrator,
    viewData: VisaPaymentContract.StateFlows,
) {
    Box(
    ) {
        VisaPaymentWebView(
            orchestrarServer = orchestrator,
            viewData = viewData
        )
    }
}

@Composable
fun VisaPaymentWebView(
    orchestrarServer: VisaPaymentViewOrchestrator,
    viewData: VisaPaymentContract.StateFlows
) {
    // collectAsState recomposes this function on each emission, and rememberUpdatedState keeps one
    // State object whose value is refreshed. So the client, which holds the State objects, sees
    // the latest URL and token and not the values from when it was created.
    val startUrl = rememberUpdatedState(viewData.startUrl.collectAsState().value)
    val accessToken = rememberUpdatedState(viewData.accessToken.collectAsState().value)

    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.userAgentString
                settings.domStorageEnabled = true
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                );
                // The client receives State objects rather than strings, so its header re-issue
                // and URL comparisons follow later emissions without needing a new client.
                webViewClient = VisaPaymentWebViewClient(
                    orchestrator = orchestrarServer,
                    viewData = viewData,
                    startUrl = startUrl,
                    accessToken = accessToken
                )
                webChromeClient = WebChromeClient()
                // The header holds whatever the token flow currently holds. For example, a token
                // of abc sends "Bearer abc". Before presentAuthenticationToken has set a token, it
                // sends the flow's initial value.
                loadUrl(startUrl.value, mapOf("Authorization" to "Bearer ${accessToken.value}"))
            }
        },
        update = { webView ->
            // Reload the start URL with the current token whenever either state changes.
            webView.loadUrl(startUrl.value, mapOf("Authorization" to "Bearer ${accessToken.value}"))
        }
    )
}
