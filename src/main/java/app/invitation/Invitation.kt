package app.invitation

/**
 * An open co-driver invitation of a car: when it was created and when it expires, both in epoch
 * milliseconds.
 */
data class Invitation(
    val createdAt: Long,
    val expiresAt: Long,
)
