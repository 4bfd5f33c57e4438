package app.core.common.helpers.validation

import android.util.Patterns
import common.isEmailAddress

/**
 * Checks a sign-in username, which is either an email address or a phone number; the whole text
 * must match.
 */
object UsernameValidator {
    fun isValidEmail(username: String): Boolean = username.isEmailAddress()

    fun isValidPhone(username: String): Boolean = Patterns.PHONE.matcher(username).matches()

    /** What the sign-in screen accepts as a username: an email address or a phone number. */
    @JvmStatic
    fun isValidUsername(username: String?): Boolean =
        username != null && (isValidEmail(username) || isValidPhone(username))

    /** The sign-in screen rejects only an empty password. */
    @JvmStatic
    fun isValidPassword(password: String?): Boolean = !password.isNullOrEmpty()
}
