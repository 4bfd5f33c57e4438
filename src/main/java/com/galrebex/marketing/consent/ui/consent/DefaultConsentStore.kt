/*
 * Keeps the consent overlay state in a flow that starts as Dismissed. Each submit replaces it with
 * Success carrying the given consent data.
 */
package com.galrebex.marketing.consent.ui.consent

import consent2.MarketingConsentStartupAppOverlay
import kotlinx.coroutines.flow.MutableStateFlow
import app.payment.overlay.OverlayState

internal class DefaultConsentStore : ConsentContract.ConsentStore {
    override val state = MutableStateFlow<OverlayState>(OverlayState.Dismissed)
    override fun submit(data: MarketingConsentStartupAppOverlay) {
        state.value = OverlayState.Success(data)
    }
}
