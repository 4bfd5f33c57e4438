/*
 * Saves and deletes refresh tokens, each call taking the token itself.
 */
package com.galrebex.auth.data

interface RefreshTokenStore {
    fun saveRefreshToken(refreshToken: String)
    fun deleteRefreshToken(refreshToken: String)
}
