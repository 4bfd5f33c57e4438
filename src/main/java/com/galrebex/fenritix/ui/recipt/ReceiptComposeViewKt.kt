/*
 * Composables that render the receipt screen by state. While loading it shows a centred spinner,
 * and once loaded it shows the URL in a WebView. The state comes from a StateFlow collected by
 * `ReceiptComposeView`. `ReceiptWebView` creates the WebView once and reloads it when the URL
 * changes.
 */
package com.galrebex.fenritix.ui.recipt

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import theme.AppTheme
import app.ui.loading.LoadingIndicator

@Composable
internal fun LoadingReceiptView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIndicator(color = AppTheme.colors.primary.main)
    }
}

@Composable
internal fun ReceiptComposeView(viewData: ReceiptContract.StateProvider) {
    // `collectAsState` recomposes on each new flow value. StateFlow drops equal values, so
    // `Loaded("a")` set twice yields one render, because `Loaded` is a data class.
    when (val currentState = viewData.getStateFlow().collectAsState().value) {
        is ReceiptUrlLoadingState.Loaded -> ReceiptWebView(url = currentState.url)
        is ReceiptUrlLoadingState.Loading -> LoadingReceiptView()
    }
}

@Composable
fun ReceiptWebView(url: String) {
    // Unkeyed `remember` keeps the factory lambda stable across recompositions, so `AndroidView`
    // does not rebuild the view.
    val createWebView = remember {
        { context: Context -> createWebView(context) }
    }

    // Reload the page whenever the url changes
    val updateWebView = remember(url) {
        { view: WebView -> loadPage(url, view) }
    }

    // `factory` runs once to build the view. `update` runs after it and again whenever the keyed
    // update lambda changes.
    AndroidView(
        factory = createWebView,
        modifier = Modifier.fillMaxSize(),
        update = updateWebView
    )
}

private fun createWebView(context: Context) =
    WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A plain `WebViewClient` keeps link navigation inside this WebView rather than handing it
        // to another app.
        webViewClient = WebViewClient()
        // JavaScript stays off, so receipt pages render as static content only.
        settings.javaScriptEnabled = false
        settings.setSupportZoom(true)
    }

private fun loadPage(url: String, webView: WebView) {
    // Each call starts a fresh load, replacing the current page.
    webView.loadUrl(url)
}
