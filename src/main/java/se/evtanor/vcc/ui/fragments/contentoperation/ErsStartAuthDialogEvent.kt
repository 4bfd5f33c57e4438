/*
 * Asks the content sink to show an authentication dialog for the Ers start action. The title and
 * screen-lock texts are read from string resources every time it is invoked.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.R
import resources.StringResources as ResourceStrings

internal object ErsStartAuthDialogEvent : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.showAuthDialog(
            2039,
            ResourceStrings.getString(R.string.ers_start_confirm_title),
            ResourceStrings.getString(R.string.ers_screenlock_title),
            ResourceStrings.getString(R.string.ers_screenlock_text)
        )
    }
}
