/*
 * Hosts a product web page in a Compose screen. The view data's state, url, loading and network
 * flows decide what is drawn, and a WebViewClient reports page start, finish and main-frame errors
 * to the orchestrator. Nothing here switches the state itself: the screen moves between the web
 * view and the error view only when the view data's flows emit new values.
 */
package com.galrebex.salessupport.ui.product.details

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.salessupport.ui.product.ErrorView

/**
 * Shows the product page at the url it is made with; offline or after a failed load it shows the
 * error view, whose try again reloads.
 */
class ProductDetailsFragment :
    BaseToolbarFragment<ProductDetailsView, ProductDetailsContract.ProductDetailsViewData>() {

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Observing with viewLifecycleOwner ties the toolbar visibility updates to the view's
        // lifecycle, so they stop when the view is destroyed.
        viewData.visibleLiveData.observe(viewLifecycleOwner) {
            loader.setToolbarVisible(it)
        }
    }

    @Composable
    override fun ComposeView(
        orchestrator: ProductDetailsView,
        viewData: ProductDetailsContract.ProductDetailsViewData,
    ) {
        val state by viewData.stateFlow.collectAsState()
        val url by viewData.url.collectAsState()
        val loading by viewData.loadingFlow.collectAsState()
        val networkAvailable by viewData.networkAvailable.collectAsState()
        VolvoAppTheme {
            Box(modifier = Modifier.fillMaxSize()) {
                when (state) {
                    // The factory builds the WebView once, and update runs again when url changes.
                    // The check skips an empty url and any url the view already shows, so a rerun
                    // does not restart the current page.
                    ProductDetailsState.Visible -> AndroidView(
                        modifier = Modifier.fillMaxSize(),
                        factory = { context ->
                            WebView(context).apply { webViewClient = ProductWebViewClient(orchestrator) }
                        },
                        update = { webView ->
                            if (url.isNotEmpty() && webView.url != url) webView.loadUrl(url)
                        },
                    )
                    // Try again calls refresh and back calls navigateBack. The no-internet variant
                    // is chosen while networkAvailable is false.
                    ProductDetailsState.Hidden -> ErrorView(
                        noInternet = !networkAvailable,
                        onTryAgainClick = orchestrator::refresh,
                        onBackClick = orchestrator::navigateBack,
                    )
                }
                // Because it is drawn after the when inside the Box, the spinner sits centred over
                // whichever branch is shown.
                if (loading) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    private class ProductWebViewClient(private val orchestrator: ProductDetailsView) : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            orchestrator.setLoading(true)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            orchestrator.setLoading(false)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only main-frame failures count. An error for a sub-resource, such as an image,
            // leaves both the page and the loading flag alone.
            if (request.isForMainFrame) {
                orchestrator.setLoading(false)
                orchestrator.showError()
            }
        }
    }

    companion object {
        private const val WEB_URL = "web_url"

        fun newInstance(url: String): ProductDetailsFragment =
            ProductDetailsFragment().apply { arguments = bundleOf(WEB_URL to url) }

        /**
         * A bundle without the key gives an empty url, and the update step never loads an empty
         * url.
         */
        fun webUrlFrom(arguments: Bundle): String = arguments.getString(WEB_URL).orEmpty()
    }
}
