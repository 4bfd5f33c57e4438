/*
 * Handles navigation for subscription details: back navigation is delegated to the injected
 * BackNavigation, and URLs open in the web browser either directly or after the subscription URL
 * for a VIN is fetched.
 */
package com.galrebex.subscriptions.ui.detail

import com.galrebex.presentation.BackNavigation
import com.galrebex.presentation.WebBrowserNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SubscriptionDetailsNavigation internal constructor(
    private val backNavigation: BackNavigation,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val getVocSubscriptionUrl: (String) -> Flow<String>,
) : BackNavigation by backNavigation {

    suspend fun awaitOpenSubscriptionUrl(vin: String) {
        openSubscriptionUrl(vin)
    }

    fun openInBrowser(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }

    private suspend fun openSubscriptionUrl(vin: String) {
        // first() suspends until the flow emits, keeps only that first URL, then stops collecting;
        // it throws if the flow completes without emitting.
        val url = getVocSubscriptionUrl(vin).first()
        webBrowserNavigation.openWebBrowser(url)
    }
}
