/*
 * Implements the orchestrator. On start it pushes the loading flag and the chosen content into the
 * presenter. For each intercepted link it hands the URI to another app, treats it as a dismiss
 * action, or lets it load in place. Clicks and dismissals are tracked, and a dismissal closes the
 * screen.
 */
package com.galrebex.communication.messages.ui.templates.html

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class HtmlTemplateOrchestratorImpl(
    private val presentable: HtmlTemplateContract.HtmlTemplatePresentable,
    private val navigation: HtmlTemplateBackNavigation,
    private val analytics: HtmlTemplateAnalytics,

    private val messageId: String?,
    private val messageCampaignId: Int?,
    private val htmlContent: String?,
    private val url: String?,
    private val hasNetworkConnectivity: Boolean,

    private val appContext: Context,

    viewCoroutineScope: CoroutineScope
) :
    BaseViewOrchestrator(
        navigation,
        viewCoroutineScope
    ),
    HtmlTemplateOrchestrator {

    override fun shouldOverrideUrlLoading(uri: Uri): Boolean {
        val useChromeCustomTab = isNewWindow(uri)

        return when {
            matchesContactScheme(uri.scheme) -> openExternally(uri)
            uri.scheme == "action" -> handleDismissAction(uri)
            matchesAppScheme(uri.scheme) || useChromeCustomTab -> openExternally(uri)
            else -> {
                trackUnhandledUrl(uri.toString())
                false
            }
        }
    }

    private fun openExternally(uri: Uri): Boolean {
        analytics.trackLinkClick(messageId, messageCampaignId, uri.toString())
        return try {
            // FLAG_ACTIVITY_NEW_TASK is needed because appContext is not an Activity. Any failure,
            // such as no app for the URI, returns false, even though the click has already been
            // tracked.
            Intent(Intent.ACTION_VIEW, uri).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                .also { appContext.startActivity(it) }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun onClose() {
        presentable.clearContent()
    }

    private fun trackUnhandledUrl(url: String) {
        analytics.trackLinkClick(messageId, messageCampaignId, url)
    }

    override fun onStart() {
        super.onStart()
        presentable.setLoading(hasNetworkConnectivity)
        when {
            // Inline HTML wins even when it is empty, while a URL must be non-blank; with neither,
            // clearContent sets the error state.
            htmlContent != null -> presentable.showHtmlContent(htmlContent)
            !url.isNullOrBlank() -> presentable.showUrl(url)
            else -> presentable.clearContent()
        }
    }

    override fun onDismiss() {
        analytics.trackDismiss(messageId, messageCampaignId)
        navigation.close()
    }

    private fun isNewWindow(uri: Uri) = try {
        // getQueryParameter throws on opaque URIs such as mailto:x, so those URIs count as not a
        // new window.
        uri.getQueryParameter("newWindow") == "true"
    } catch (e: Exception) {
        false
    }

    private fun handleDismissAction(uri: Uri): Boolean = when (uri.authority) {
        "dismiss" -> {
            onDismiss()
            true
        }

        else -> false
    }
}
