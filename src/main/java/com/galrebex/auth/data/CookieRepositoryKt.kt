/*
 * Builds the cookie repository on top of the given persistent cookie jar.
 */
package com.galrebex.auth.data

fun CookieRepository.Companion.createCookieRepository(
    persistentCookieJar: PersistentCookieJar,
): CookieRepository = CookieRepositoryImpl(persistentCookieJar)
