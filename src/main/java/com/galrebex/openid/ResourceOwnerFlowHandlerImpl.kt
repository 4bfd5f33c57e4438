/*
 * Signs a user in with the OAuth password grant through AppAuth and stores the returned tokens in
 * an Android account. signIn builds a token request carrying the user name and password and sends
 * it. It then blocks its caller until the response callback completes a CompletableDeferred. The
 * callback picks one of three bundles: an error bundle, a success bundle that first creates or
 * updates the stored account, or a fixed invalid-token bundle. The lateinit settings must be
 * assigned before signIn reads them.
 */
package com.galrebex.openid

import accounts.AccountRepository
import accounts.UserData
import android.accounts.Account
import android.os.Bundle
import logging.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

class ResourceOwnerFlowHandlerImpl(
    private val accountRepository: AccountRepository,
    private val authService: AuthorizationService,
) : ResourceOwnerFlowHandler {

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException;
     * accountName and accountType here drive the account lookup, apart from openIdConfig's own
     * fields.
     */
    lateinit var openIdConfig: Config
    lateinit var accountName: String
    lateinit var accountType: String
    lateinit var authConfiguration: AuthorizationServiceConfiguration
    lateinit var clientAuthentication: ClientAuthentication

    init {
        OpenIdInjector.inject(this)
    }

    /**
     * runBlocking holds the calling thread until the token callback completes result, so the
     * bundle is returned synchronously.
     */
    override fun signIn(userName: String, password: String, scopes: Array<String>): Bundle? = runBlocking {
        val result = CompletableDeferred<Bundle?>()
        Logger.log("OPEN-ID", "Sign in with resource flow started for ${openIdConfig.clientId}")
        // Credentials travel as extra parameters with grant type password; access_token_manager_id
        // prefixes the client id with JWT, so client id app sends JWTapp.
        val tokenRequest = TokenRequest.Builder(
            authConfiguration,
            openIdConfig.clientId
        ).setAdditionalParameters(
            mapOf(
                Pair("username", userName),
                Pair("password", password),
                Pair("access_token_manager_id", "JWT${openIdConfig.clientId}")
            )
        ).setGrantType("password")
            .setScopes(*scopes)
            .build()
        authService.performTokenRequest(
            tokenRequest,
            clientAuthentication
        ) { token, ex ->
            authService.dispose()
            // An exception takes precedence over any token; the token is checked only when ex is
            // null.
            if (ex != null) {
                result.complete(buildErrorBundle(ex))
            } else if (hasValidTokenLength(token)) {
                result.complete(buildSuccessBundle(token))
            } else {
                result.complete(buildInvalidTokenBundle())
            }
        }
        result.await()
    }

    /**
     * Yields null only when e is null; otherwise it yields a bundle with the exception's code and
     * message.
     */
    private fun buildErrorBundle(e: AuthorizationException?): Bundle? {
        return e?.let {
            Logger.log("OPEN-ID", "Token Exchange failed - $e - ${e.message}")
            Bundle().apply {
                putInt("errorCode", e.code)
                putString("errorMessage", e.message)
            }
        }
    }

    private fun buildSuccessBundle(tokenResponse: TokenResponse?): Bundle? {
        return tokenResponse?.let {
            // An existing account counts only if, among accounts of accountType, its name equals
            // accountName; otherwise a new account is added.
            val account = accountRepository.getAccountsByType(accountType).firstOrNull { account ->
                account.name == accountName
            }
            if (account == null) {
                addAccount(tokenResponse = tokenResponse)
            } else {
                updateAccount(account = account, tokenResponse = tokenResponse)
            }

            tokenResponse.accessToken?.let {
                val claim = Jwt.decode(it)
                Logger.log("OPEN-ID", "jwt email: ${claim.email()}")
            }

            Logger.log("OPEN-ID","RefreshToken: ${maskToken(tokenResponse.refreshToken)}")
            Logger.log("OPEN-ID","AccessToken: ${maskToken(tokenResponse.accessToken)}")
            Bundle().apply {
                putString("authAccount", accountName)
                putString("accountType", accountType)
            }
        }
    }

    private fun buildInvalidTokenBundle(): Bundle {
        return Bundle().apply {
            putInt("errorCode", 1001)
            putString("errorMessage", "Invalid token length")
        }
    }

    private fun addAccount(tokenResponse: TokenResponse) {
        val account = Account(accountName, accountType)
        val userData = UserData(
            scope = tokenResponse.scope,
            jwt = tokenResponse.idToken,
            expirationTime = tokenResponse.accessTokenExpirationTime
        )
        // The account is created with its refresh token and user data first, so that setAuthToken
        // can then target it.
        accountRepository.addAccount(
            account = account,
            refreshToken = tokenResponse.refreshToken,
            userData = userData
        )
        accountRepository.setAuthToken(account, tokenResponse.accessToken)

        Logger.log("OPEN-ID","addAccount REFRESH_TOKEN: ${maskToken(tokenResponse.refreshToken)}")
        Logger.log("OPEN-ID","addAccount AUTH_TOKEN: ${maskToken(tokenResponse.accessToken)}")
        Logger.log("OPEN-ID","addAccount : $userData")

    }

    private fun updateAccount(account: Account, tokenResponse: TokenResponse) {
        // Refresh token, user data and access token are written to the repository as three
        // separate calls.
        accountRepository.updateRefreshToken(
            account = account,
            refreshToken = tokenResponse.refreshToken
        )
        val userData = UserData(
            scope = tokenResponse.scope,
            jwt = tokenResponse.idToken,
            expirationTime = tokenResponse.accessTokenExpirationTime
        )
        accountRepository.updateUserData(
            account = account,
            userData = userData
        )
        accountRepository.setAuthToken(
            account, tokenResponse.accessToken
        )

        Logger.log("OPEN-ID","updateAccount REFRESH_TOKEN: ${maskToken(tokenResponse.refreshToken)}")
        Logger.log("OPEN-ID","updateAccount AUTH_TOKEN: ${maskToken(tokenResponse.accessToken)}")
        Logger.log("OPEN-ID","updateAccount : $userData")
    }

    // Keeps token values out of the logs while still showing whether one was present.
    private fun maskToken(token: String?): String? = token?.let { "***" }

    /**
     * Splits the access token on dots, drops trailing empty pieces and needs at least two left:
     * a.b.c passes with three, abc. becomes [abc] and fails, and a null response or token gives
     * false.
     */
    private fun hasValidTokenLength(tokenResponse: TokenResponse?): Boolean {
        return tokenResponse?.accessToken?.split(Regex("\\."))
            ?.dropLastWhile { it.isEmpty() }
            ?.takeIf { it.size >= 2 } != null
    }
}
