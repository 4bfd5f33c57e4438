package com.galrebex.marketing.consent.ui.error

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class MarketingConsentErrorViewOrchestrator(
    private val presentable: ViewDataContract.ErrorState,
    private val navigation: BackNavigationAdapter,
    private val analytics: MarketingConsentErrorScreen,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), MarketingConsentErrorOrchestrator {

    /**
     * The close icon closes through the same adapter handed to BaseViewOrchestrator, so both share
     * one closer.
     */
    override fun onCloseClicked() {
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
    }

}
