/*
 * Declares one TimeSlotsAdapter per Koin scope from the hosting fragment, text presenter and the
 * feature's valet and PST settings.
 */
package se.evtanor.vcc.servicebooking.view.adapters

import androidx.fragment.app.Fragment
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter

fun ScopeDSL.declareTimeSlotsAdapter() {
    // Creation throws ClassCastException unless the fragment implements the listener.
    scoped<TimeSlotsAdapter> {
        val feature = get<Feature>()
        // The hosting fragment acts as the adapter's listener
        TimeSlotsAdapter(
            get<Fragment>() as TimeSlotsAdapter.Listener,
            get<TextResourcesPresenter>(), feature.isValetSession, feature.supportsPst
        )
    }
}
