/*
 * Stateless action that asks the sink to switch to a tab and a screen within it.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.Tabs

internal object QuickActionCalendarAction : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        // Both targets are passed as enum toString() values: the Map tab and the calendar
        // send-destination card.
        sink.navigateToTab(
            Tabs.MAP_TAB.toString(),
            FragmentType.SEND_DESTINATION_CALENDER_CARD.toString(),
        )
    }
}
