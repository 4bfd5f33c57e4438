/*
 * Asks FragmentFactory for the maintenance view fragment anew on every invocation and has the sink
 * open whatever it returns.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.FragmentFactory

internal object RecyclerMaintenanceViewEvent : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.openFragment(
            FragmentFactory.create(
                ViewURI.MAINTENANCE_VIEW
            )
        )
    }
}
