/*
 * Returns a string for a given UrlType, synchronously and without failure wrapping.
 */
package auth.url

import com.galrebex.auth.domain.url.UrlType

internal interface AuthenticationUrlRepository {
    fun getUrl(urlType: UrlType): String

    companion object {
    }
}
