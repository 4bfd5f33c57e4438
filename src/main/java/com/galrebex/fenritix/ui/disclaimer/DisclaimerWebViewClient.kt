package com.galrebex.fenritix.ui.disclaimer

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient that reports to the orchestrator when the terms page
 * has finished loading or failed to load.
 */
internal class DisclaimerWebViewClient(val orchestrator: ChargingDisclaimerView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // This is set on both success and failure, so the title appears either way.
        orchestrator.setLoadingVisible(true)
        orchestrator.onScreenShown()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // On Android this overload also fires for failing subresources, not just the main page;
        // only a failure of the page itself closes the screen.
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame != true) return
        orchestrator.setLoadingVisible(true)
        orchestrator.onCloseClick()
    }
}
