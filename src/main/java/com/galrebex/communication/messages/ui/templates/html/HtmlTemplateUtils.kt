/*
 * Holds the orchestrator factory, attached to its companion and used by the DI module. It also
 * holds the scheme sets that decide which intercepted links are sent to other apps.
 */
package com.galrebex.communication.messages.ui.templates.html

import android.content.Context
import kotlinx.coroutines.CoroutineScope

fun HtmlTemplateOrchestrator.HtmlTemplateOrchestratorHolder.createOrchestrator(
    // Screens
    presentable: HtmlTemplateContract.HtmlTemplatePresentable,
    navigation: HtmlTemplateBackNavigation,

    // Analytics
    analytics: HtmlTemplateAnalytics,

    // Dependencies
    messageId: String?,
    messageCampaignId: Int?,
    htmlContent: String?,
    url: String?,
    hasNetworkConnectivity: Boolean,

    viewCoroutineScope: CoroutineScope,
    appContext: Context // Must be application context
): HtmlTemplateOrchestrator {
    return HtmlTemplateOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,

        analytics = analytics,

        messageId = messageId,
        messageCampaignId = messageCampaignId,
        htmlContent = htmlContent,
        url = url,
        hasNetworkConnectivity = hasNetworkConnectivity,

        appContext = appContext,

        viewCoroutineScope = viewCoroutineScope
    )
}

// URI schemes that are handed to other apps
private val contactSchemes = setOf("tel", "sms", "mailto")
/**
 * Links with these schemes go to openExternally whether or not they carry the newWindow flag.
 */
private val appSchemes = setOf("volvooncall", "volvooncallbeta", "market")

/**
 * Matching is exact and case-sensitive, and a null scheme, as in a relative URI, never matches.
 * For example, tel matches but TEL does not.
 */
fun matchesContactScheme(scheme: String?): Boolean = scheme in contactSchemes
fun matchesAppScheme(scheme: String?): Boolean = scheme in appSchemes
