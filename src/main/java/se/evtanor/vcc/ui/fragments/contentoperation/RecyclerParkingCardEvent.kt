/*
 * Opens the given parking fragment, then logs a parking climate card interaction through the
 * operation's tracker.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import androidx.fragment.app.Fragment
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal class RecyclerParkingCardEvent constructor(
    private val fragment: Fragment,
    private val operation: CardsContentOperation
) : (ContentEventSink) -> Unit {
    /**
     * Tracking runs after openFragment, so if that call throws, no event is logged.
     */
    override fun invoke(sink: ContentEventSink) {
        sink.openFragment(fragment)
        operation.tracker.track(
            "ux|interaction",
            "home_view|parking_climate_card",
            null
        )
    }
}
