/*
 * Persists OkHttp authentication cookies through the data source, tracking a session cookie and a
 * persistent cookie by name.
 */
package com.galrebex.auth.data

import android.webkit.CookieManager
import com.galrebex.auth.domain.CookieData
import okhttp3.Cookie
import okhttp3.HttpUrl

internal class PersistentCookieJarImpl(
    private val authenticationDataSource: AuthenticationDataSource,
) : PersistentCookieJar {

    private val cookieName = "PF"
    private val persistentCookieName = "PF.PERSISTENT"

    override fun clear() {
        // Stored cookies are removed in the completion callback, after the WebView cookies, not
        // when clear returns.
        CookieManager.getInstance().removeAllCookies { authenticationDataSource.removeCookies() }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Sends only the session cookie, the same one for every URL; with none stored, sends
        // nothing.
        return authenticationDataSource.getCookieData()?.let { listOf(it.toOkHttpCookie()) } ?: emptyList()
    }

    override fun getCookies(): List<CookieData>? {
        val cookieData = mutableListOf<CookieData>()
        authenticationDataSource.getCookieData()?.also { cookieData.add(it) }
        authenticationDataSource.getPersistentCookieData()?.also { cookieData.add(it) }
        // Session cookie comes first; with neither stored the result is null, not an empty list.
        return cookieData.takeIf { it.isNotEmpty() }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Keeps the first cookie of each name; a response without one leaves its stored value
        // unchanged.
        cookies.find { it.name == cookieName }?.let {
            authenticationDataSource.saveCookieData(it.toCookieData())
        }
        cookies.find { it.name == persistentCookieName }?.let {
            authenticationDataSource.savePersistentCookieData(it.toCookieData())
        }
    }
}
