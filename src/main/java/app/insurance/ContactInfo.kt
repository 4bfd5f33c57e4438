package app.insurance

/**
 * Both fields are non-null, and PolicyData makes the whole ContactInfo optional.
 */
internal data class ContactInfo(
    val phoneNumber: String,
    val email: String,
)
