package se.evtanor.vcc.ui.fragments.contentoperation

import androidx.fragment.app.Fragment
import ij.RechargePayoutContracts
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import org.koin.androidx.scope.getScopeOrNull

/**
 * Promotional banner tap: resolves the router from the Koin scope of the hosting fragment's
 * parent and opens the recharge payout. Does nothing if the sink is not a fragment or no
 * parent fragment or scope is available.
 */
internal object RechargePromoBannerCardAction : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        // as? yields null when the sink is not a Fragment, so nothing happens.
        val fragment = sink as? Fragment
        // A null at any step, such as no parent fragment, ends the chain without navigating.
        fragment?.parentFragment
            ?.getScopeOrNull()
            ?.get<RechargePayoutContracts.Router>()
            ?.showRechargePayout()
    }
}
