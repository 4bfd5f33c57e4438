/*
 * Switches to the map tab and names the calendar-card fragment type. Both values are converted
 * with toString() before they reach the sink.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.Tabs

internal object RecyclerCalendarCardEvent : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.navigateToTab(
            Tabs.MAP_TAB.toString(),
            FragmentType.SEND_DESTINATION_CALENDER_CARD.toString()
        )
    }
}
