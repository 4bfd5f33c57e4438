/*
 * Completes a PrivacyPolicyOn retry submit: if the state is
 * PRECONDITIONS_NOT_FULFILLED_DATA_SHARING it stops the spinner, otherwise updateErrorState
 * chooses what follows; the error is ignored.
 */
package se.evtanor.vcc.ui.pairing

import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError

internal class SharingResponseCallback(private val fragment: NewPairingErrorFragment) : SimpleResponse() {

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
