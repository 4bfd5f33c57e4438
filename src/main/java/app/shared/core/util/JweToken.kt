package app.shared.core.util

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT

/**
 * The claims of the signed-in user's token, read without checking its signature. A token whose
 * claims can't be read gives an empty subject and no user name.
 */
class JweToken(token: String) {

    private val jwt: JWT? = try {
        JWT(token)
    } catch (e: DecodeException) {
        null
    }

    /** The "sub" claim. */
    fun getSub(): String = jwt?.subject.orEmpty()

    /**
     * The OpenID Connect "preferred_username" claim, else the account name in the order the
     * app's auth mapper reads it (userName, username, email).
     */
    fun getUsername(): String? =
        listOf("preferred_username", "userName", "username", "email")
            .firstNotNullOfOrNull { name -> jwt?.getClaim(name)?.asString() }
}
