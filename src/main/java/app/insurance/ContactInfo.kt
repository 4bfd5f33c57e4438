/*
 * Holds a phone number and an email address, both as plain strings.
 */
package app.insurance

data class ContactInfo(
    val phoneNumber: String,
    val email: String,
)
