package se.evtanor.vcc.domain.user

/**
 * Whether the signed-in user is read from the account profile first, the authentication token
 * filling what the profile lacks; false reads the user from the token alone.
 */
fun interface GetSupportsParseUserFromProfileFirstUseCase {
    operator fun invoke(): Boolean
}
