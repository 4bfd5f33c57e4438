/*
 * Switches to the map tab and requests the send-to-destination appointment fragment. Both enum
 * values reach the sink in their toString() form.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.Tabs

internal object RecyclerAppointmentEvent : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.navigateToTab(
            Tabs.MAP_TAB.toString(),
            FragmentType.SEND_TO_DESTINATION_APPOINTMENT.toString()
        )
    }
}
