/*
 * Stateless action that creates a new DoorsAndLocksFragment on each invocation and asks the sink
 * to navigate to it.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.fragments.postlogin.doorsandlocks.DoorsAndLocksFragment

/**
 * Shows the doors-and-locks screen.
 */
internal object OpenDoorsAndLocksAction : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) { sink.navigateTo(DoorsAndLocksFragment.newInstance()) }
}
