/*
 * Android account authenticator that keeps the refresh token as the account password and keeps the
 * access token, expiry, ID token and scopes in AccountManager. getAuthToken returns the cached
 * access token while at least a minute remains. Otherwise refreshToken runs an AppAuth
 * refresh-token grant, saves the response through saveAccount and waits for it. addAccount hands
 * password sign-in to PasswordAuthenticator, and failures come back as AccountManager error
 * bundles.
 */
package com.galrebex.openid

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle

import app.core.auth.PasswordAuthenticator
import logging.Logger

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

/**
 * Keeps no token state in fields; every value is read from and written to accountManager per
 * account.
 */
class OpenIdAuthenticator(
    context: Context,
    val accountManager: AccountManager,
    val authorizationService: AuthorizationService,
    val serviceConfiguration: AuthorizationServiceConfiguration,
    val clientAuthentication: ClientAuthentication,
    val clientId: String,
    val passwordAuthenticator: PasswordAuthenticator
) :
    AbstractAccountAuthenticator(context) {

    /**
     * This override and the four after it return null, so the framework gets no label,
     * confirmation, credential update, property editor or feature result.
     */
    override fun getAuthTokenLabel(authTokenType: String?) = null

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle? = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null

    override fun editProperties(
        response: AccountAuthenticatorResponse?,
        accountType: String?
    ): Bundle? = null

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<String>?
    ): Bundle? = null

    /**
     * Gives name, type and token, null when no refresh token is stored, or an error bundle for any
     * exception.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {

        return try {
            // A missing or non-numeric value gives null and counts as expired; the 0 that
            // saveAccount writes for a missing expiry is always in the past.
            val expires = accountManager.getUserData(account, "auth.expires")?.toLongOrNull()
            // Margin of 60,000 ms: with expires = now + 45,000, now + 60,000 > expires, so the
            // token is refreshed early.
            val thirtySeconds = TimeUnit.MINUTES.toMillis(1)
            // Without a stored expiry the token is treated as expired
            val expired = expires == null || System.currentTimeMillis() + thirtySeconds > expires
            // A live token is peeked without a network call; if none is cached under
            // authTokenType, refreshToken runs anyway.
            val token = if (!expired) accountManager.peekAuthToken(
                account,
                authTokenType
            ) ?: refreshToken(account) else refreshToken(account)
            token?.let {

                Bundle().apply {
                    putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
                    putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
                    putString(AccountManager.KEY_AUTHTOKEN, it)
                }

            }

        } catch (e: Exception) {
            // refreshToken rethrows failures from its deferred, so AppAuth errors keep their own
            // code.
            when (e) {
                is AuthorizationException -> Bundle().apply {
                    putInt(AccountManager.KEY_ERROR_CODE, e.code)
                    putString(AccountManager.KEY_ERROR_MESSAGE, "${e.code}::${e.message}")
                }

                else -> Bundle().apply {
                    // Fixed code for every exception that is not an AuthorizationException.
                    putInt(AccountManager.KEY_ERROR_CODE, 123)
                    putString(AccountManager.KEY_ERROR_MESSAGE, e.message)
                }
            }
        }

    }

    /**
     * With username and password in options, returns whatever authenticate gives (scopes may be
     * null); otherwise returns null.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        options: Bundle?
    ): Bundle? {
        val username = options?.getString("account.options.username")
        val password = options?.getString("account.options.password")

        if (options != null && username != null && password != null) {
            val scopes = options.getStringArray("account.options.scopes")

            passwordAuthenticator.authenticate(username, password, scopes)
                ?.let {
                    return it
                }
        }

        return null
    }

    fun dispose() {
        // Called from AuthService.onDestroy; releases the AppAuth service that refreshToken uses.
        authorizationService.dispose()
    }

    fun logError(e: Exception) {
        Logger.log("OPEN-ID", "Authenticator getAuthToken error: ${e?.message}")
    }

    fun logAccountUpdate(authResponse: TokenResponse) {
        // Present tokens log as *** and absent ones as null, so no token value is written.
        Logger.log("OPEN-ID", "updateAccount REFRESH_TOKEN: ${authResponse.refreshToken?.let { "***" }}")
        Logger.log("OPEN-ID", "updateAccount AUTH_TOKEN: ${authResponse.accessToken?.let { "***" }}")
        Logger.log("OPEN-ID", "updateAccount EXTRA_EXPIRES: ${authResponse.accessTokenExpirationTime ?: 0}")
        Logger.log("OPEN-ID", "updateAccount EXTRA_ID_TOKEN: ${authResponse.idToken?.let { "***" }}")
        Logger.log("OPEN-ID", "updateAccount EXTRA_SCOPES: ${authResponse.scopeSet?.toTypedArray() ?: ""}")
    }

    fun saveAccount(account: Account, authResponse: TokenResponse) {

        // refreshToken reads the refresh token back from this password slot.
        accountManager.setPassword(account, authResponse.refreshToken)
        // Keyed by the response's tokenType, so getAuthToken's peek finds it only when its
        // authTokenType is that same string.
        accountManager.setAuthToken(account, authResponse.tokenType, authResponse.accessToken)

        accountManager.setUserData(
            account,
            "auth.expires",
            (authResponse.accessTokenExpirationTime ?: 0).toString()
        )
        accountManager.setUserData(
            account,
            "auth.id-token",
            authResponse.idToken
        )
        accountManager.setUserData(
            account,
            "auth.scopes",
            authResponse.scopeSet?.joinToString(" ") ?: ""
        )

    }

    // The stored password holds the refresh token; blocks until the token request completes
    fun refreshToken(account: Account) = runBlocking {
        // await resumes once this is completed, either by the callback or by the branch for a
        // missing password.
        val deferred = CompletableDeferred<String?>()
        accountManager.getPassword(account)?.let {

            Logger.log("OPEN-ID", "Authenticator refreshToken: ***")


            val token = TokenRequest.Builder(serviceConfiguration, clientId)
                .setGrantType("refresh_token")
                .setRefreshToken(it).build()

            // The call is asynchronous, and runBlocking holds the calling thread at await until
            // the callback completes the deferred.
            authorizationService.performTokenRequest(token, clientAuthentication, object : AuthorizationService.TokenResponseCallback {

                override fun onTokenRequestCompleted(authResponse: TokenResponse?, e: AuthorizationException?) {
                    if (authResponse != null) {

                        logAccountUpdate(authResponse)
                        // Saving before completing means the next getAuthToken sees the new
                        // expiry.
                        saveAccount(account, authResponse)

                        deferred.complete(authResponse.accessToken)

                    } else if (e != null) {

                        logError(e)
                        deferred.completeExceptionally(e)

                    } else {
                        val error = RuntimeException("Invalid response")
                        logError(error)
                        deferred.completeExceptionally(error)
                    }

                }

            })

        } ?: deferred.complete(null)

        // Returns the new access token or rethrows the stored exception, which getAuthToken's
        // catch turns into an error bundle.
        deferred.await()
    }

}
