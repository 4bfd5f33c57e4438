/*
 * Builds the authorization URL for the browser sign-in. Each call reads the current config,
 * generates a fresh code verifier and sends only its S256 challenge, encodes the redirect URI and
 * scopes, and adds the device locales and, where allowed, a two-step verification request; any
 * exception becomes a failed Result.
 */
package com.galrebex.auth.data.usecases

import android.os.LocaleList
import auth.url.AuthUrlFetcher
import com.galrebex.featureflags.domain.HasConfigurationChecker
import java.net.URLEncoder
import pkce.CodeVerifierStore
import app.auth2.RedirectAuthEnvironment

internal class CreateAuthWebSignInUrlUseCaseImpl(
    private val webAuthenticationConfig: () -> RedirectAuthEnvironment,
    private val codeChallengeVerifier: CodeVerifierStore,
    private val localeList: LocaleList,
    private val supportsMFA: HasConfigurationChecker,
    private val isSelectedRegionChina: suspend () -> Boolean,
) : AuthUrlFetcher {
    override suspend fun invoke(): Result<String> =
        runCatching {
            val config = webAuthenticationConfig()
            val codeVerifier = codeChallengeVerifier.generateCodeVerifier()
            val codeChallenge = codeVerifier.toCodeChallenge()
            val encodedRedirectUri =
                URLEncoder.encode(
                    config.redirectUri,
                    "UTF-8",
                )
            // URLEncoder form-encodes spaces as '+', so scopes [openid, profile] become
            // openid+profile.
            val encodedScopes =
                URLEncoder.encode(
                    config.scopes.joinToString(" "),
                    "UTF-8",
                )

            // all entries of the locale list are passed as the ui_locales parameter
            val uiLocales = (0 until localeList.size()).joinToString("%20") { localeList[it].toLanguageTag() }
            // isSelectedRegionChina is only evaluated when the MFA flag is on, so two-step
            // verification is requested only when that flag is on and the selected region is not
            // China.
            val wantMFA = supportsMFA() && !isSelectedRegionChina()

            // baseUrl and clientId are inserted without encoding; acr_values is appended only when
            // wantMFA is true.
            val signInUrl =
                "${config.baseUrl}/as/authorization.oauth2?client_id=${config.clientId}&redirect_uri=$encodedRedirectUri&response_type=code&scope=$encodedScopes&code_challenge=$codeChallenge&code_challenge_method=S256&ui_locales=$uiLocales&prompt=login${if (wantMFA) "&acr_values=urn:volvoid:aal:bronze:2sv" else ""}"

            return@runCatching signInUrl
        }
}
