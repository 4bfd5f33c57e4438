/*
 * Holds the market and MCA flag as state flows that the setters update.
 */
package com.galrebex.lantetra.ui.classic.preparepairing

import kotlinx.coroutines.flow.MutableStateFlow

class ClassicAccountLinkingConnectAppGuidePresentable: ClassicAccountLinkingConnectAppGuideContract.Presentation {
    /**
     * Stays empty until setCarMarket runs in the orchestrator's onStart.
     */
    val carMarketFlow = MutableStateFlow("")
    val isMcaFlow = MutableStateFlow(false)
    override fun setCarMarket(carMarket: String) {
        carMarketFlow.value = carMarket
    }

    override fun setMca(isMca: Boolean) {
        isMcaFlow.value = isMca
    }
}
