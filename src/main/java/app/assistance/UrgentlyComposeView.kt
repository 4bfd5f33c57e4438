/*
 * Hosts a web page in Compose. The composable collects the URL from the view data's StateFlow,
 * creates a configured WebView once through the AndroidView factory, and loads the current URL
 * again in the update step. Link and page events from the web view go to UrgentlyWebViewClient,
 * which reports them to the AssistanceView orchestrator.
 */
package app.assistance

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun UrgentlyComposeView(viewData: UrgentlyContract.UrgentlyViewData, orchestrator: AssistanceView) {
    Box { UrgentlyWebView(viewData, orchestrator) }
}

@Composable
fun UrgentlyWebView(viewData: UrgentlyContract.UrgentlyViewData, orchestrator: AssistanceView) {
    // Each new value of the flow recomposes this function, so update receives the latest URL.
    val url = viewData.urlFlow.collectAsState().value
    AndroidView(factory = { createWebView(url, orchestrator, it) },
        modifier = Modifier.fillMaxSize(),
        update = { loadUrl(url, it) })
}

private fun createWebView(url: String, assistanceView: AssistanceView, context: Context): WebView = WebView(context).apply {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.setSupportZoom(true)
    settings.builtInZoomControls = true
    settings.displayZoomControls = false
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    webViewClient = UrgentlyWebViewClient(assistanceView)
    webChromeClient = WebChromeClient()
    loadUrl(url)
}

private fun loadUrl(url: String, view: WebView) = view.loadUrl(url)
