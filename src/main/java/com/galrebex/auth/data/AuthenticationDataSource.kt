package com.galrebex.auth.data

import com.galrebex.auth.domain.CookieData

internal interface AuthenticationDataSource {
    /**
     * The nullable return type means callers must handle nothing being stored.
     */
    fun loadAuthData(): AuthenticationData?
    fun storeAuthData(authenticationData: AuthenticationData)
    fun clear()
    fun loadCookieData(): CookieData?
    fun removeCookieData()
    fun saveCookieData(cookieData: CookieData)
    fun getCookieData(): CookieData?
    fun setCookieData(cookieData: CookieData)
    /**
     * This and loadState are typed Any?, so callers must cast the result.
     */
    val pendingCookieData: Any?
    fun loadState(): Any?

    companion object
}
