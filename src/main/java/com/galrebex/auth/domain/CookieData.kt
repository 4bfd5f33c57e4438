package com.galrebex.auth.domain

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Example: name a, value b, domain d gives cookieString "a=b; Domain=d".
 */
@Serializable
@Keep
data class CookieData(
    val name: String,
    val value: String,
    val domain: String
) {
    /**
     * String representation of the cookie, including its domain.
     */
    val cookieString: String
        get() = "$name=$value; Domain=$domain"
}
