/*
 * Describes a linked account; every field except ownDevice may be null.
 */
package ownership

data class LinkedAccount(
    val userId: String?,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val ownDevice: Boolean,
    val role: String?
)
