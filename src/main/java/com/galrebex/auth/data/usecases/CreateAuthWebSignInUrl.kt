/*
 * Exposes a factory that wires the web sign-in URL fetcher from its dependencies, and derives the
 * PKCE code challenge from a code verifier; the URL builder calls toCodeChallenge on each freshly
 * generated verifier.
 */
package com.galrebex.auth.data.usecases

import android.os.LocaleList
import auth.url.AuthUrlFetcher
import com.galrebex.featureflags.domain.HasConfigurationChecker
import java.security.MessageDigest
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import pkce.CodeVerifierStore
import app.auth2.RedirectAuthEnvironment

internal fun AuthUrlFetcher.Companion.createAuthWebSignInUrlUseCase(
    webAuthenticationConfig: () -> RedirectAuthEnvironment,
    codeChallengeVerifier: CodeVerifierStore,
    localeList: LocaleList,
    supportsMFA: HasConfigurationChecker,
    isSelectedRegionChina: suspend () -> Boolean,
): AuthUrlFetcher = CreateAuthWebSignInUrlUseCaseImpl(
    webAuthenticationConfig = webAuthenticationConfig,
    codeChallengeVerifier = codeChallengeVerifier,
    localeList = localeList,
    supportsMFA = supportsMFA,
    isSelectedRegionChina = isSelectedRegionChina,
)

@OptIn(ExperimentalEncodingApi::class)
internal fun String.toCodeChallenge(): String {
    // The verifier's UTF-8 bytes are hashed with SHA-256; the 32-byte digest encodes to 44
    // URL-safe Base64 characters ending in one '=', which is trimmed to leave 43.
    val bytes = toByteArray()
    return MessageDigest
        .getInstance("SHA-256")
        .digest(bytes)
        .let { Base64.UrlSafe.encode(it) }
        .withoutPadding
}
private val String.withoutPadding: String get() = trimEnd('=')
