package app.invitation

/**
 * invitationCode is nullable, so callers must handle a missing code.
 */
internal data class GeneratedInvitation(
    val invitationCode: String?,
    val expirationTimestamp: Long,
)
