/*
 * Hosts a WebView in Compose that loads the given URL with JavaScript and DOM storage on. It
 * passes page load failures and mailto links to the caller through DisclaimerWebViewClient. The
 * WebView is kept in remembered state so that the back handling below can reach it.
 */
package com.galrebex.insurance.ui.components

import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun DisclaimerView(
    modifier: Modifier,
    url: String,
    shouldHandleBack: Boolean,
    onLoadError: () -> Unit,
    onNavigateBack: () -> Unit,
    onBackPressHandled: () -> Unit,
    onEmailLinkClicked: (email: String) -> Unit,
) {
    val webView = remember { mutableStateOf<WebView?>(null) }

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = DisclaimerWebViewClient(onLoadError, onEmailLinkClicked)
                settings.apply {
                    // Enable JavaScript
                    javaScriptEnabled = true

                    // Zooms the page out so it fits the screen width
                    loadWithOverviewMode = true

                    // Enables local storage/session storage
                    domStorageEnabled = true
                }
                webView.value = this
            }
        },
        update = { view ->
            view.loadUrl(url)
            webView.value = view
        },
        modifier = modifier.fillMaxSize(),
    )

    // This runs during composition, so it repeats on each recomposition while the flag stays true.
    // The press is first reported as handled, then the page steps back through its history, or
    // asks the caller to navigate away once no history is left.
    if (shouldHandleBack) {
        onBackPressHandled()
        if (webView.value?.canGoBack() == true) {
            webView.value?.goBack()
        } else {
            onNavigateBack()
        }
    }
}

internal fun Uri?.isMailto(): Boolean {
    return this != null && this.toString().startsWith("mailto:", ignoreCase = true)
}
