/*
 * Defines storage for authentication data, session and persistent cookies and the last login time;
 * only the login time calls report failure through Result.
 */
package com.galrebex.auth.data

import com.galrebex.auth.domain.CookieData

internal interface AuthenticationDataSource {
    fun getAuthenticationData(): AuthenticationData?
    fun saveAuthenticationData(authenticationData: AuthenticationData)
    fun getCookieData(): CookieData?
    fun saveCookieData(cookieData: CookieData)
    fun getPersistentCookieData(): CookieData?
    fun savePersistentCookieData(cookieData: CookieData)
    fun getLastLoginTime(): Result<Long>
    fun saveLastLoginTime(): Result<Unit>
    fun removeCookies()
    fun clear()

    /**
     * An empty companion lets extensions be declared on the interface name.
     */
    companion object
}
