/*
 * Passes a terms-acceptance answer back to its FetchHasAcceptedTermsAction: a result is stored for
 * the action's market before completion, and any error completes with false without storing.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError

internal class AcceptedTermsResponse(
    private val action: FetchHasAcceptedTermsAction
) : Response<Boolean>() {

    override fun onResponse(response: Boolean) {
        handleAccepted(response)
    }

    override fun onError(error: VOCError) {
        action.completion(false)
    }

    private fun handleAccepted(response: Boolean) {
        action.manager.setTermsForMarket(response, action.market)
        action.completion(response)
    }

}
