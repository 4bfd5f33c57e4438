package com.galrebex.fenritix.ui.disclaimer

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class TermsWebViewClient(
  private val orchestrator: ChargingDisclaimerOrchestrator,
) : WebViewClient() {

  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    orchestrator.setLoadingFinished(true)
    orchestrator.onPageLoaded()
  }

  /**
   * This also fires for failed subresources, which are not reported here. onPageFinished can
   * still follow a main-frame error, so both callbacks may reach the orchestrator for one load.
   */
  override fun onReceivedError(
    view: WebView?,
    request: WebResourceRequest?,
    error: WebResourceError?,
  ) {
    super.onReceivedError(view, request, error)
    if (request?.isForMainFrame != true) return
    orchestrator.setLoadingFinished(true)
    orchestrator.onPageLoadFailed()
  }

}
