/*
 * Renders the screen in Compose by collecting the url, failure and rationale flows from ViewData,
 * showing failure messages and rationale text as long toasts, and hosting a WebView through
 * AndroidView. The WebView is built once in the factory, where its chrome client, web view client
 * and settings are attached and the current url is loaded. Back presses and file chooser requests
 * are passed into the client builders as orchestrator method references.
 */
package com.galrebex.codev.ui

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shared by every WebView built here so each one fills its parent.
 */
private val fillParams = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT,
)

@Composable
fun CoDevComposeView(orchestrator: CoDevViewOrchestrator, viewData: CoDevContract.ViewData) {
    val url by viewData.url.collectAsState()
    val failure by viewData.failure.collectAsState()
    val rationale by viewData.rationale.collectAsState()
    // Shows nothing while failure is null or has a null message.
    FailureView(failure)
    CameraPermissionRationaleView(rationale)
    CoDevComposeWebView(url, orchestrator::onBackPressed, orchestrator::onFileChooserPressed)
}

@Composable
private fun CameraPermissionRationaleView(rationale: String?) =
    rationale?.let { ToastView(message = it) }

@Composable
private fun CoDevComposeWebView(
    url: String,
    onBackPressed: () -> Unit,
    onFileChooserPressed: (ValueCallback<Array<Uri>>?) -> Unit,
) {
    // The factory runs once per composition of this view; update calls loadUrl with the latest url
    // when url changes.
    AndroidView(
        factory = { context: Context ->
            createWebView(onFileChooserPressed, onBackPressed, url, context)
        },
        update = { webView -> loadUrlInto(url, webView) },
    )
}

private fun createWebView(
    onFileChooserPressed: (ValueCallback<Array<Uri>>?) -> Unit,
    onBackPressed: () -> Unit,
    url: String,
    context: Context,
) = WebView(context).apply {
    webChromeClient = createChromeClient(onFileChooserPressed)
    layoutParams = fillParams
    webViewClient = createWebViewClient(onBackPressed)
    configureWebSettings()
    loadUrl(url)
}

private fun loadUrlInto(url: String, webView: WebView) = webView.loadUrl(url)

@Composable
private fun FailureView(failure: Throwable?) =
    failure?.message?.let { ToastView(message = it) }

/**
 * Called from composition; the toast shows once for each new non-null message, not on every
 * recomposition.
 */
@Composable
private fun ToastView(message: String) {
    val context = LocalContext.current
    // Keyed on the text, so a new Throwable with the same message as the last one does not show a
    // second toast.
    LaunchedEffect(message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).run {
            show()
        }
    }
}
