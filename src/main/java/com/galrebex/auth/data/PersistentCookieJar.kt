/*
 * An OkHttp cookie jar that also exposes its stored cookies and clearing.
 */
package com.galrebex.auth.data

import com.galrebex.auth.domain.CookieData
import okhttp3.CookieJar

interface PersistentCookieJar : CookieJar {
    fun getCookies(): List<CookieData>?

    fun clear()

    companion object
}
