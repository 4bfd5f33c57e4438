/*
 * Acts as the platform account authenticator for OpenID accounts. addAccount hands supplied
 * credentials to a resource-owner flow handler, and getAuthToken returns a stored access token or
 * gets a new one with a refresh-token grant. The refresh path builds a token request, runs it
 * through the AppAuth AuthorizationService, and blocks on a CompletableDeferred that the response
 * callback completes. A successful response is written back to the AccountRepository, while
 * failures come out of the wait as exceptions that getAuthToken turns into an error bundle.
 * dispose releases the AuthorizationService when the hosting service is destroyed.
 */
package com.galrebex.openid.accountrepository.system

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import logging.Logger
import com.galrebex.openid.ResourceOwnerFlowHandler

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

import account.AccountExtras
import account.AccountRepository

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

/**
 * AccountManager calls reach these overrides through the inherited binder; only addAccount and
 * getAuthToken do work, and the other operations return null.
 */
class OpenIdAuthenticator(
    context: Context,
    private val accountRepository: AccountRepository,
    private val authService: AuthorizationService,
    private val authConfiguration: AuthorizationServiceConfiguration,
    private val clientAuthentication: ClientAuthentication,
    private val clientId: String,
    private val resourceOwnerFlowHandler: ResourceOwnerFlowHandler
) : AbstractAccountAuthenticator(context) {

    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle? {
        // Credentials come from the options bundle under fixed keys; a null bundle leaves both
        // null and scopes an empty array.
        val username: String? = options?.getString("account.options.username")
        val password: String? = options?.getString("account.options.password")
        val scopes: Array<out String> = options?.getStringArray("account.options.scopes") ?: arrayOf()

        // Both credentials are required; the flow handler's bundle is passed back as is, and
        // without them the result is null.
        return if (username != null && password != null) {
            resourceOwnerFlowHandler.authenticate(username, password, scopes)
        } else {
            null
        }
    }

    /**
     * Return one of:
     *  1. Bundle with the following keys: KEY_ACCOUNT_NAME (String), KEY_ACCOUNT_TYPE (String), KEY_AUTHTOKEN (String)
     *  2. Bundle with KEY_ERROR_CODE and KEY_ERROR_MESSAGE when getting the token fails
     *  3. null when no token is available
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle
    ): Bundle? {
        return try {
            // An expired token is refreshed at once; otherwise the stored token is used, with a
            // refresh as fallback when none is stored. authToken ends up null when refreshToken
            // finds no stored refresh token or the response holds no access token.
            val authToken: String? = if (accountRepository.isAccessTokenExpired(account)) {
                refreshToken(account)
            } else {
                accountRepository.getAccessToken(account) ?: refreshToken(account)
            }

            if (authToken == null) {
                null
            } else {
                bundleOf(
                    AccountManager.KEY_ACCOUNT_NAME to account.name,
                    AccountManager.KEY_ACCOUNT_TYPE to account.type,
                    AccountManager.KEY_AUTHTOKEN to authToken
                )
            }
        } catch (exception: Exception) {
            // Exceptions rethrown by the refresh wait land here; an AuthorizationException keeps
            // its own code, and code 2 with message "x" gives the message "2::x".
            if (exception is AuthorizationException) {
                bundleOf(
                    AccountManager.KEY_ERROR_CODE to exception.code,
                    AccountManager.KEY_ERROR_MESSAGE to "${exception.code}::${exception.message}")
            } else {
                // Any other exception, including the "Invalid response" one, is reported with the
                // fixed code 123 and its raw message, which may be null.
                bundleOf(
                    AccountManager.KEY_ERROR_CODE to 123,
                    AccountManager.KEY_ERROR_MESSAGE to exception.message)
            }
        }
    }

    /**
     * Blocks the calling thread in runBlocking until the token callback completes result; await
     * then yields the access token or null, or rethrows the failure.
     */
    private fun refreshToken(account: Account): String? = runBlocking {
        // Completed from the token request callback; runBlocking waits for it.
        val result = CompletableDeferred<String?>()
        // With no stored refresh token the deferred completes with null at once and the let block
        // is skipped, so no request is sent.
        val storedRefreshToken = accountRepository.getRefreshToken(account)
        if (storedRefreshToken == null) {
            result.complete(null)
        }
        storedRefreshToken?.let { refreshToken ->
            Logger.log(LOG_TAG, "Authenticator refreshToken: ${redact(refreshToken)}")

            val refreshTokenExchangeRequestBuilder = TokenRequest.Builder(
                authConfiguration,
                clientId
            )

            refreshTokenExchangeRequestBuilder.setGrantType("refresh_token")
            refreshTokenExchangeRequestBuilder.setRefreshToken(refreshToken)
            // Sends the client id with a JWT prefix as an extra parameter alongside the
            // refresh-token grant.
            refreshTokenExchangeRequestBuilder.setAdditionalParameters(mapOf("access_token_manager_id" to "JWT$clientId"))
            val refreshTokenExchangeRequest = refreshTokenExchangeRequestBuilder.build()

            // Exactly one branch completes result, and that branch decides whether await returns
            // or throws.
            authService.performTokenRequest(refreshTokenExchangeRequest, clientAuthentication) { tokenResponse: TokenResponse?, exception: AuthorizationException? ->
                when {
                    // Tokens are stored before result completes, so the repository already holds
                    // the new values when getAuthToken resumes.
                    tokenResponse != null -> {
                        logTokens(tokenResponse)
                        storeTokens(account, tokenResponse)
                        result.complete(tokenResponse.accessToken)
                    }
                    exception != null -> {
                        logError(exception)
                        result.completeExceptionally(exception)
                    }
                    else -> {
                        // A callback with neither a response nor an exception still completes
                        // result; otherwise await would never return.
                        val illegalRuntimeException = RuntimeException("Invalid response")
                        logError(illegalRuntimeException)
                        result.completeExceptionally(illegalRuntimeException)
                    }
                }
            }
        }
        result.await()
    }

    override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<out String>?): Bundle? {
        return null
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, options: Bundle?): Bundle? {
        return null
    }

    override fun updateCredentials(response: AccountAuthenticatorResponse, account: Account, authTokenType: String?, options: Bundle?): Bundle? {
        return null
    }

    override fun getAuthTokenLabel(authTokenType: String): String? = null

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

    /**
     * Releases the AuthorizationService that refreshToken uses; AuthService calls this from
     * onDestroy.
     */
    fun dispose() {
        authService.dispose()
    }

    /**
     * Overwrites all stored values with what the response carries, nulls included; a response
     * without a new refresh token passes null to setRefreshToken.
     */
    private fun storeTokens(account: Account, tokenResponse: TokenResponse) {
        accountRepository.setRefreshToken(account, tokenResponse.refreshToken)
        accountRepository.setAccessToken(account, tokenResponse.accessToken)
        accountRepository.setExtras(account, AccountExtras(
            tokenResponse.accessTokenExpirationTime,
            tokenResponse.idToken,
            tokenResponse.scopeSet)
        )
    }

    /**
     * Tokens go through redact so only their presence is logged, and a missing expiry is logged as
     * 0.
     */
    private fun logTokens(tokenResponse: TokenResponse) {
        Logger.log(LOG_TAG, "updateAccount REFRESH_TOKEN: ${redact(tokenResponse.refreshToken)}")
        Logger.log(LOG_TAG, "updateAccount AUTH_TOKEN: ${redact(tokenResponse.accessToken)}")
        Logger.log(LOG_TAG, "updateAccount EXTRA_EXPIRES: ${tokenResponse.accessTokenExpirationTime ?: 0}")
        Logger.log(LOG_TAG, "updateAccount EXTRA_ID_TOKEN: ${redact(tokenResponse.idToken)}")
        Logger.log(LOG_TAG, "updateAccount EXTRA_SCOPES: ${tokenResponse.scopeSet?.toTypedArray() ?: ""}")
    }

    // Token values are not written to the log, only whether they are present.
    private fun redact(token: String?): String = if (token == null) "null" else "<redacted>"

    private fun logError(exception: Exception) {
        Logger.log(LOG_TAG, "Authenticator getAuthToken error: ${exception.message}")
    }

    companion object {
        private const val LOG_TAG = "OPEN-ID"
    }
}
