package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.common.model.VOCError

/**
 * Shows the title and message of [error] in an error dialog.
 */
internal class ChangeCategoryErrorAction(val error: VOCError) : (ContentEventSink) -> Unit {
    override fun invoke(sink: ContentEventSink) {
        // The title and message are forwarded unchanged from the error given at construction.
        sink.showAlertDialog(error.errorTitle, error.errorMessage)
    }
}
