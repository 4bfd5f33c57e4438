/*
 * Splits the consent screen's store into a reader of an OverlayState flow and a writer that takes
 * consent overlay data; ConsentStore is both.
 */
package com.galrebex.marketing.consent.ui.consent

import consent2.MarketingConsentStartupAppOverlay
import kotlinx.coroutines.flow.StateFlow
import app.payment.overlay.OverlayState

public interface ConsentContract {
    /**
     * Gives createViewModel a receiver to extend.
     */
    public companion object;

    public interface ConsentStore : StateProvider, ConsentSink

    public interface StateProvider {
        public val state: StateFlow<OverlayState>
    }

    public interface ConsentSink {
        public fun submit(data: MarketingConsentStartupAppOverlay)
    }
}
