/*
 * Drives the in-app message screen. On start it passes the connectivity flag to the presentable,
 * then shows the inline HTML, the URL or an error. Links tapped in the web view arrive at
 * handleUrl, which dismisses the screen, opens the link through an ACTION_VIEW intent, or loads it
 * in the same web view while recording a click. Dismissal records analytics before navigating
 * back.
 */
package com.galrebex.communication.messages.ui.templates.html

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class HtmlTemplateViewOrchestratorImpl(
    private val presentable: HtmlTemplateContract.Presentable,
    private val navigation: HtmlTemplateNavigation,
    private val analytics: HtmlTemplateAnalytics,
    private val messageId: String?,
    private val messageCampaignId: Int?,
    private val htmlContent: String?,
    private val url: String?,
    private val hasNetworkConnectivity: Boolean,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
),
    HtmlTemplateViewOrchestrator {
    override fun dismiss() {
        analytics.trackDismiss(messageId = messageId, messageCampaignId = messageCampaignId)
        navigation.navigateBack()
    }

    // App and store links are handed to the system; any other link loads in the web view.
    override fun handleUrl(uri: Uri, view: WebView?) {
        when (uri.scheme) {
            "action" -> if (uri.authority == "dismiss") {
                dismiss()
            }

            "volvooncall", "volvooncallbeta", "market" -> {
                view?.context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }

            else -> {
                loadUrl(url = uri.toString(), view = view)
            }
        }
    }

    override fun showError() {
        presentable.showError()
    }

    override fun onStart() {
        super.onStart()
        presentable.setNetworkConnectivity(hasNetworkConnectivity = hasNetworkConnectivity)

        // Inline HTML wins whenever it is non-null, even if a URL was also given; a null or blank
        // URL falls through to the error state.
        if (htmlContent != null) {
            presentable.showHtml(html = htmlContent)
        } else if (!url.isNullOrBlank()) {
            presentable.showUrl(url = url)
        } else {
            presentable.showError()
        }
    }

    fun loadUrl(url: String, view: WebView?) {
        // The click is tracked even when view is null and nothing gets loaded.
        analytics.trackUrlClick(messageId = messageId, messageCampaignId = messageCampaignId, url = url)
        view?.loadUrl(url)
    }
}
