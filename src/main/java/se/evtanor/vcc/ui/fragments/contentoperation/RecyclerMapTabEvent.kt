/*
 * Switches to the map tab only. Unlike the appointment and calendar-card events, it passes no
 * fragment type.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.Tabs

internal object RecyclerMapTabEvent : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.navigateToTab(Tabs.MAP_TAB.toString())
    }
}
