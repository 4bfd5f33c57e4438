/*
 * When invoked as a plain function, reports an InvalidCredentials VOCError to the wrapped token
 * response, whatever caused the refresh to fail.
 */
package se.evtanor.vcc.managers

import se.evtanor.vcc.carsharing.models.OAuthToken
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType

internal class RefreshAccessTokenErrorCompletion(
        private val response: Response<OAuthToken>
) : () -> Unit {

    override operator fun invoke() { response.onError(VOCError(VOCErrorType.InvalidCredentials)) }
}
