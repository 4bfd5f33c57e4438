/*
 * Parses a raw token string into its claims and reports any failure through Result.
 */
package com.galrebex.auth.data

interface AuthenticationTokenParser {

    fun parseToken(token: String?): Result<AuthenticationTokenData>

    companion object
}
