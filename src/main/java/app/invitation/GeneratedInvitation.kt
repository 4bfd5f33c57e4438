/*
 * Holds a possibly null invitation code and its expiration timestamp.
 */
package app.invitation

data class GeneratedInvitation(
    val invitationCode: String?,
    val expirationTimestamp: Long,
)
