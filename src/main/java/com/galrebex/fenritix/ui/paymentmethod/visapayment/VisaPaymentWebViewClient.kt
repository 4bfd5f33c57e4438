/*
 * Links WebView navigation to the payment orchestrator. When a page starts, its URL is compared
 * with the success and cancel URLs to trigger completion or return. When the start URL is
 * requested without an Authorization header, the request is replaced with one carrying the bearer
 * token. All values are read from state when each callback runs.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.State

internal class VisaPaymentWebViewClient(
    private val orchestrator: VisaPaymentViewOrchestrator,
    private val viewData: VisaPaymentContract.StateFlows,
    private val startUrl: State<String>,
    private val accessToken: State<String>,
) : WebViewClient() {
    override fun onPageStarted(
        view: WebView, url: String?, favicon: Bitmap?
    ) {
        orchestrator.openUrl(url)
        // The comparison is exact string equality, so a URL that differs only in its query or a
        // trailing slash falls through to the last branch.
        if (url == viewData.successUrl.value) {
            orchestrator.onWebViewSuccess()
        } else if (url == viewData.cancelUrl.value) {
            orchestrator.showLoading()
        } else {
            orchestrator.openUrl(url)
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        request?.let {
            val urlString = it.url.toString()
            // A null header map, an absent key and an empty value all count as missing.
            val isAuthorizationHeaderMissing = it.requestHeaders?.get("Authorization").isNullOrEmpty()
            // Re-issue the start URL request with the bearer token when the header was dropped.
            if (urlString == startUrl.value && isAuthorizationHeaderMissing) {
                view?.loadUrl(urlString, mapOf("Authorization" to "Bearer ${accessToken.value}"))
                // Returning true cancels the original header-less navigation, so only the reissued
                // load with the token proceeds.
                return true
            }
        }
        // Every other URL keeps the default WebView handling.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
