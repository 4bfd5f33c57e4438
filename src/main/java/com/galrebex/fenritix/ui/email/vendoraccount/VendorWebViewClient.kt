/*
 * Watches a web view's navigation and reports each new URL to the orchestrator. It also signals a
 * redirect match when the URL contains the city currently held in the view data.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class VendorWebViewClient(
    private val orchestrator: ConnectVendorAccountView2,
    private val viewData: VendorAccountContract.VendorAccountViewData,
) : WebViewClient() {
    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean,
    ) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // Reads view.url rather than the url argument. If the view is null or has no URL, nothing
        // is reported.
        view?.url?.let {
            orchestrator.onUrlChanged(it)

            val city = viewData.observeCity().value
            // The isNotEmpty check stops an unset city from matching, since any URL contains an
            // empty string. The match is case-sensitive: city "Lund" matches a path with "/Lund/"
            // but not one with "/lund/".
            if (city.isNotEmpty() && it.contains(city)) {
                orchestrator.onRedirectMatched()
            }
        }
    }

    override fun onPageStarted(
        view: WebView,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        // Both callbacks can fire for one navigation, so onUrlChanged and onRedirectMatched may be
        // called more than once for the same URL.
        url?.let {
            orchestrator.onUrlChanged(it)

            val city = viewData.observeCity().value
            if (city.isNotEmpty() && it.contains(city)) {
                orchestrator.onRedirectMatched()
            }
        }
    }
}
