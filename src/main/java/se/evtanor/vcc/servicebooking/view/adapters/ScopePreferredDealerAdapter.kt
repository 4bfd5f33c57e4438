/*
 * Declares one PreferredDealerAdapter per Koin scope from the text presenter, the price-disclaimer
 * setting and the hosting fragment.
 */
package se.evtanor.vcc.servicebooking.view.adapters

import androidx.fragment.app.Fragment
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter

fun ScopeDSL.declarePreferredDealerAdapter() {
    // A fragment that doesn't implement the listener makes creation throw ClassCastException.
    scoped<PreferredDealerAdapter> {
        val feature = get<Feature>()
        // The hosting fragment acts as the adapter's listener
        val listener = get<Fragment>() as PreferredDealerAdapter.Listener
        PreferredDealerAdapter(
            get<TextResourcesPresenter>(), feature.displayPriceDisclaimer,
            listener
        )
    }
}
