/*
 * Contract for an OpenID session, exposing a token stream, sign-in state and the current account,
 * with callback-based sign in and sign out.
 */
package com.galrebex.openid

import android.accounts.Account

import app.core.stream.ValueStream

interface OpenIdAuthManager {

    val tokenFlow: ValueStream<String>
    val isSignedIn: Boolean
    val account: Account?

    fun hasAccount() = account != null
    fun dispose()

    /**
     * Signs out user from application
     */
    fun signOut()

    /**
     * Performs a user sign in
     */
    fun signIn(
        username: String,
        password: String,
        onError: (Exception) -> Unit = {},
        onSuccess: () -> Unit = {},
        onFinish: () -> Unit
    )

    /**
     * Empty, so callers can add extension members on OpenIdAuthManager.Companion.
     */
    companion object
}
