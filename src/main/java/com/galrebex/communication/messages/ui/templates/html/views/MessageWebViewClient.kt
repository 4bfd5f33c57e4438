package com.galrebex.communication.messages.ui.templates.html.views

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MessageWebViewClient(
    private val onLinkClick: (uri: Uri, webView: WebView?) -> Unit,
    private val onLoadError: () -> Unit
) : WebViewClient() {
    // Only an error for the page itself counts as a load error, not one for a sub-resource
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (view?.url == request?.url.toString()) {
            onLoadError()
        }
    }

    /**
     * Returning true keeps the WebView from navigating; links go to onLinkClick instead. A request
     * without a URL is left to the WebView.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return request?.url?.let {
            onLinkClick(it, view)
            true
        } ?: false
    }
}
