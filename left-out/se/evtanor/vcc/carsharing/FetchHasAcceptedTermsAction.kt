/*
 * Callback that takes a token and asks whether the user accepted the terms for a market.
 * AcceptedTermsResponse reads this action's manager, market and completion.
 */
package se.evtanor.vcc.carsharing

internal class FetchHasAcceptedTermsAction(
    val manager: CarSharingManager,
    val username: String,
    val market: String,
    val completion: (Boolean) -> Unit
) : (String) -> Unit {

    override fun invoke(token: String) {
        manager.termsClient.fetchHasAcceptedTerms(username, market, manager.settings, AcceptedTermsResponse(this))

    }

}
