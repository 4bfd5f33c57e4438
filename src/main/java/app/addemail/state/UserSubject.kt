package app.addemail.state

/**
 * The e-mail address as typed into the add e-mail sheet.
 */
data class UserSubject(
    val email: String,
)
