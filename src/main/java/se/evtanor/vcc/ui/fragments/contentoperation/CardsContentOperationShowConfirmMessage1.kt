/*
 * Wraps a confirm-cancel dialog and a caller-chosen request code in a function object that shows
 * that dialog through whichever ContentEventSink invokes it.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment

internal class CardsContentOperationShowConfirmMessage1(
    private val dialogFragment: ConfirmCancelDialogFragment,
    private val requestCode: Int
) : (ContentEventSink) -> Unit {

    override fun invoke(contentEventSink: ContentEventSink) {
        // The request code comes from the constructor, while the tag is always the fixed
        // "confirmDialog".
        contentEventSink.showDialog(dialogFragment, requestCode, "confirmDialog")
    }
}
