/*
 * Stores whether the terms at the given URL were accepted on the manager, then passes the answer
 * to the callback.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError

internal class TermsAcceptedCallback(
    val manager: CarSharingManagerImpl,
    val termsAndConditionsUrl: String,
    callback: (isAccepted: Boolean) -> Unit
) : Response<Boolean>() {

    private val callbackStorage: (isAccepted: Boolean) -> Unit = {
        callback.invoke(it)
    }

    private fun handleAcceptedTerms(isAccepted: Boolean) {
        manager.setAcceptedTerms(isAccepted, termsAndConditionsUrl)
        callbackStorage.invoke(isAccepted)
    }

    override fun onResponse(response: Boolean?) {
        // The cast throws on a null response, so neither the manager nor the callback is reached.
        val isAccepted = response as Boolean
        handleAcceptedTerms(isAccepted)
    }

    /**
     * An error reports false to the callback without updating the manager's stored acceptance.
     */
    override fun onError(error: VOCError) {
        callbackStorage.invoke(false)
    }

}
