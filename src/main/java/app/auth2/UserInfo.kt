package app.auth2

/**
 * The signed-in user as read from the authentication token's claims.
 */
data class UserInfo(
    val firstName: String,
    val lastName: String,
    val accountId: String,
    val subject: String,
    val market: String,
)
