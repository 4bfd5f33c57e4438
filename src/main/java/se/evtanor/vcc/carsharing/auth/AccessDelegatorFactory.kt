package se.evtanor.vcc.carsharing.auth

import flow.FlowFinisher
import se.evtanor.vcc.carsharing.adapter.AccessDelegationDataAdapter

/**
 * The delegator the car-sharing manager runs before a booking call: consent is asked through the
 * OpenID sign-in page that the screen opens in the browser.
 */
object AccessDelegatorFactory {
    fun create(
        dataAdapter: AccessDelegationDataAdapter,
        uiDelegate: BrowserHost,
        delegationConstraints: DelegationConstraints
    ): AccessDelegator = OpenIdAccessDelegator(dataAdapter, uiDelegate, delegationConstraints, FlowFinisher())
}
