/*
 * This is the AndroidView update callback. It stores the current WebView in the shared reference
 * so back handling can reach it.
 */
package com.galrebex.fenritix.ui.danaos.whitelable.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class WebViewRefSetter(
    private val webViewRef: MutableState<WebView?>,
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webViewRef.value = webView
    }
}
