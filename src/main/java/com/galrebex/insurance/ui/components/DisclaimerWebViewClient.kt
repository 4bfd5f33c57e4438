package com.galrebex.insurance.ui.components

import android.net.MailTo
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

// WebViewClient that reports load errors and hands mailto links to the caller
class DisclaimerWebViewClient(
    private val onLoadError: () -> Unit,
    private val onEmailLinkClicked: (email: String) -> Unit,
) : WebViewClient() {

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        // WebView reports failures for subresources too; only a failure of the page itself is a
        // load error.
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame != true) return
        onLoadError()
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        if (request?.url.isMailto()) {
            val mailer = MailTo.parse(request?.url.toString())
            onEmailLinkClicked(mailer.to)
            // Returning true keeps the WebView from loading the mailto URL; only the recipient
            // goes to the caller.
            return true
        } else {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
