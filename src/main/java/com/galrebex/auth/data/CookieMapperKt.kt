/*
 * Converts between the domain CookieData and OkHttp Cookie, and builds the cookie jar over an
 * authentication data source.
 */
package com.galrebex.auth.data

import com.galrebex.auth.domain.CookieData
import okhttp3.Cookie

internal fun PersistentCookieJar.Companion.createCookieJar(
    authenticationDataSource: AuthenticationDataSource,
): PersistentCookieJar = PersistentCookieJarImpl(authenticationDataSource)

/**
 * Other cookie attributes take OkHttp builder defaults.
 */
internal fun CookieData.toOkHttpCookie(): Cookie = Cookie.Builder()
    .name(name)
    .domain(domain)
    .value(value)
    .build()

internal fun Cookie.toCookieData(): CookieData = CookieData(name, domain, value)
