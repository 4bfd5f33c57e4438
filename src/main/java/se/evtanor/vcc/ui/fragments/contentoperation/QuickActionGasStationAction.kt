/*
 * Stateless action that uses the sink's tab navigation and passes the tab and the fragment type as
 * their toString() values, not as the enums themselves.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.Tabs

internal object QuickActionGasStationAction : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        // Opens the gas-station send-to-destination screen on the Map tab.
        sink.navigateToTab(
            Tabs.MAP_TAB.toString(),
            FragmentType.SEND_TO_DESTINATION_GAS_STATION.toString(),
        )
    }
}
