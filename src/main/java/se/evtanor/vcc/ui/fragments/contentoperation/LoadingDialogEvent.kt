/*
 * Event that asks the content event sink to show the given dialog fragment, passing the fixed
 * number 1000 and a fixed tag string.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import gx.ComponentDialogFragment
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

internal class LoadingDialogEvent(private val dialogFragment: ComponentDialogFragment) : (ContentEventSink) -> Unit {

    override fun invoke(sendEvent: ContentEventSink) {
        sendEvent.showDialog(dialogFragment, 1000, "ComponentDialogFragmentAAC")
    }
}
