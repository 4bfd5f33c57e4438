/*
 * Reads the jar's cookies; any exception thrown becomes a failed Result instead of propagating.
 */
package com.galrebex.auth.data

import com.galrebex.auth.domain.CookieData

internal class CookieRepositoryImpl(
    private val cookieJar: PersistentCookieJar,
) : CookieRepository {
    override fun getCookieData(): Result<List<CookieData>?> {
        return runCatching {
            cookieJar.getCookies()
        }
    }
}
