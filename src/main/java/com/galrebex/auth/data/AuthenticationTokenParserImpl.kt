/*
 * Checks that a token has three dot-separated parts whose first two are URL-safe Base64, then
 * JSON-decodes the second part into AuthenticationTokenData. Each check throws
 * MalformedTokenException, and all steps run inside runCatching. Every failure, including one
 * raised by jsonDecoder, therefore comes back as Result.failure instead of escaping.
 */
package com.galrebex.auth.data

import android.util.Base64
import app.auth.StringDecoder
import kotlin.text.Charsets

internal class AuthenticationTokenParserImpl(
        private val jsonDecoder: StringDecoder
) : AuthenticationTokenParser {

    override fun parseToken(token: String?): Result<AuthenticationTokenData> {
        return runCatching {
            validateNotBlank(token)
            validatePartCount(token)
            val parts = token?.split(AUTH_TOKEN_PARTS_DELIMITER)
            validateHeader(parts)
            validatePayloadEncoding(parts)
            decodePayload(parts)
        }
    }

    private fun validateNotBlank(token: String?) {
        if (token.isNullOrBlank()) {
            throw MalformedTokenException("Token is blank")
        }
    }

    private fun validatePartCount(token: String?) {
        // Counts dot characters, and exactly two are needed: "a.b.c" passes, while "a.b" and
        // "a.b.c.d" fail.
        if (token?.count { AUTH_TOKEN_PARTS_DELIMITER.contains(it) } != 2) {
            throw MalformedTokenException("Token has invalid part count")
        }
    }

    private fun validateHeader(parts: List<String>?) {
        validatePartEncoding(parts?.get(0))
    }

    private fun validatePayloadEncoding(parts: List<String>?) {
        validatePartEncoding(parts?.get(1))
    }

    @Suppress("TooGenericExceptionCaught", "MagicNumber", "SwallowedException")
    private fun validatePartEncoding(part: String?) {
        try {
            // A part is accepted only if decoding and re-encoding with the same flags gives it
            // back exactly, so padding or bytes that are not valid UTF-8 fail the comparison. A
            // decoder rejection arrives as IllegalArgumentException and is rethrown as the same
            // MalformedTokenException.
            if (part != decodeBase64(part).base64UrlEncoded()) {
                throw MalformedTokenException("Token parts not encoded")
            }
        } catch (e: IllegalArgumentException) {
            throw MalformedTokenException("Token parts not encoded")
        }
    }

    private fun decodePayload(parts: List<String>?): AuthenticationTokenData {
        return jsonDecoder.decode(
            decodeBase64(parts?.get(1)),
            AuthenticationTokenData.serializer()
        )
    }

    private fun decodeBase64(encodedString: String?): String {
        return Base64.decode(encodedString, Base64Flags).toString(Charsets.UTF_8)
    }

    private fun String.base64UrlEncoded(): String {
        return Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64Flags)
    }

    companion object {

        private const val AUTH_TOKEN_PARTS_DELIMITER = "."

        private const val Base64Flags = Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE
    }
}
