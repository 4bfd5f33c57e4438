/*
 * Handles the guide screen's events. It tracks each interaction, then either picks a wizard by the
 * MCA flag or leaves back handling to the base class. On start it pushes the fixed market and flag
 * into the presentable.
 */
package com.galrebex.lantetra.ui.classic.preparepairing

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ClassicAccountLinkingConnectAppGuideViewOrchestrator(
    private val presentable: ClassicAccountLinkingConnectAppGuideContract.Presentable,
    private val navigation: ClassicAccountLinkingConnectAppGuideNavigation,
    private val analytics: ClassicAccountLinkingConnectAppGuideAnalytics,
    private val carMarket: String,
    private val isMca: Boolean,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    ClassicAccountLinkingConnectAppGuideOrchestrator {
    override fun onPrimaryAction() {
        analytics.trackCtaTap()
        // Example: isMca true with market "uk" opens the MCA wizard for uk, and false opens the
        // standard wizard.
        if (isMca) navigation.navigateToMcaWizard(carMarket)
        else navigation.navigateToWizard(carMarket)
    }

    override fun onBackPressed(): Boolean {
        analytics.trackBackTap()
        // Tracking runs before the base class decides whether back is consumed.
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentable.setCarMarket(carMarket)
        presentable.setMca(isMca)
    }
}
