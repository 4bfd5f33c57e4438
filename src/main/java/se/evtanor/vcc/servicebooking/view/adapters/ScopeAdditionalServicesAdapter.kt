/*
 * Declares one AdditionalServicesAdapter per Koin scope, built from the scope's fragment, text
 * presenter and feature.
 */
package se.evtanor.vcc.servicebooking.view.adapters

import androidx.fragment.app.Fragment
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter

fun ScopeDSL.declareAdditionalServicesAdapter() {
    // Creation throws ClassCastException unless the scope's fragment implements the adapter's
    // listener.
    scoped<AdditionalServicesAdapter> {
        // The hosting fragment acts as the adapter's listener
        AdditionalServicesAdapter(
            get<Fragment>() as AdditionalServicesAdapter.Listener, get<TextResourcesPresenter>(),
            get<Feature>()
        )
    }
}
