/*
 * Immutable data class holding a user's name, email and account id.
 */
package app.support

data class SupportUser(
    val firstName: String,
    val lastName: String,
    val email: String,
    val volvoId: String
)
