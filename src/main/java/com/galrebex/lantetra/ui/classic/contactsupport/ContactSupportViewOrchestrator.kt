/*
 * Turns screen events into analytics and navigation. A support tap is tracked and then opens the
 * support website. Each start tracks a linking-start event after the base orchestrator's own start
 * handling.
 */
package com.galrebex.lantetra.ui.classic.contactsupport

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * View orchestrator of the Pairing Guide Contact Support screen.
 */
class ContactSupportViewOrchestrator(
    internal val presentable: ClassicContactSupportContracts.Presentable,
    private val navigation: ContactSupportNavigator,
    internal val analytics: ClassicContactSupportAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ContactSupportView {

    override fun onContactSupportClick() {
        analytics.trackContactSupportTapped()
        navigation.openSupportWebsite()
    }

    override fun onStart() {
        // Keeping the super call means the base start handling still runs before the analytics
        // event.
        super.onStart()
        analytics.trackLinkingStarted()
    }
}
