package app.core.common.helpers.validation

import android.util.Patterns
import common.matches2

/**
 * Checks a sign-in username, which is either an email address or a phone number; the whole text
 * must match.
 */
object UsernameValidator {
    fun isValidEmail(username: String): Boolean = username.matches2()

    fun isValidPhone(username: String): Boolean = Patterns.PHONE.matcher(username).matches()
}
