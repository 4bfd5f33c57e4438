/*
 * Completes the owning fragment's loading dialog when the call it is passed to finishes, whatever
 * error it reports.
 */
package se.evtanor.vcc.ui.pairing

import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError

class DialogDismissResponse(private val fragment: NewPairingStep5Fragment):SimpleResponse() {
    override fun onCompleted(error: VOCError?) {
        fragment.dialog?.complete()
    }
}
