/*
 * Shows a receipt screen: ReceiptComposeView reads the URL loading state from the view data's
 * state flow and shows either a top-aligned progress spinner while loading or a full-screen
 * WebView once a URL is loaded. Any other state renders nothing.
 */
package com.galrebex.fenritix.ui.recipt

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.feedback.progress.VolvoProgress

@Composable
fun LoadingReceiptView() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoProgress(color = VolvoTheme.colors.content.primary)
    }
}

@Composable
fun ReceiptComposeView(viewData: ReceiptContract.ReceiptViewData) {
    // collectAsState recomposes this function on each emission, so the screen switches as the
    // loading state changes.
    val urlState = viewData.urlState.collectAsState().value
    when(urlState) {
        is ReceiptUrlLoadingState.Loaded -> {
            ReceiptView(urlState.url)
        }
        is ReceiptUrlLoadingState.Loading -> {
            LoadingReceiptView()
        }
        else -> {  }
    }

}

@Composable
fun ReceiptView(url: String) {
    // The factory creates the WebView only once, and the update block calls loadUrl, so a new url
    // reloads the same view.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // opening another app.
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = false
                settings.setSupportZoom(true)
            }
        },
        update = { webView -> webView.loadUrl(url) },
        modifier = Modifier.fillMaxSize()
    )
}
