/*
 * Passes the provider's access token to the completion at once, or an empty string when it is
 * null.
 */
package se.evtanor.vcc.carsharing

internal fun ensureAccessToken(
    impl: CarSharingManagerImpl,
    completion: (token: String) -> Unit,
) {
    completion.invoke(impl.tokenProvider.accessToken.orEmpty())
}
