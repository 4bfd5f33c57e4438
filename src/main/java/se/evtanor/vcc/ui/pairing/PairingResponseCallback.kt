/*
 * Completes a TopsOn retry submit: if the model's state is
 * PRECONDITIONS_NOT_FULFILLED_DATA_SHARING it stops the spinner, otherwise updateErrorState picks
 * the next step; the error is ignored.
 */
package se.evtanor.vcc.ui.pairing

import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError

internal class PairingResponseCallback(private val fragment: NewPairingErrorFragment) : SimpleResponse() {

    override fun onCompleted(error: VOCError?) {
        when (fragment.model.getState()) {
            PairingState.PRECONDITIONS_NOT_FULFILLED_DATA_SHARING -> {
                fragment.primaryButton.setBusy(false)
            }
            else -> {
                fragment.updateErrorState()
            }
        }
    }
}
