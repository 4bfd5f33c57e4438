/*
 * When invoked as a plain function, passes the token captured at construction to the wrapped
 * response's onResponse.
 */
package se.evtanor.vcc.managers

import se.evtanor.vcc.carsharing.models.OAuthToken
import se.evtanor.vcc.common.model.Response

internal class RefreshAccessTokenResponseCompletion(
        private val response: Response<OAuthToken>,
        private val oAuthToken: OAuthToken
) : () -> Unit {

    override operator fun invoke() { response.onResponse(oAuthToken) }
}
