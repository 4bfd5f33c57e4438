/*
 * Asks the content sink to show an authentication dialog for unlocking doors. The title and
 * screen-lock texts are read from string resources each time it is invoked.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.R
import resources.StringResources as ResourceStrings

internal object DoorsUnlockAuthDialogEvent : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        sink.showAuthDialog(
            3042,
            ResourceStrings.getString(R.string.doors_unlock_confirm_title),
            ResourceStrings.getString(R.string.doors_screenlock_title),
            ResourceStrings.getString(R.string.doors_screenlock_text)
        )
    }
}
