/*
 * Creates the authentication token parser, backed by the given string decoder.
 */
package com.galrebex.auth.data

import app.auth.StringDecoder

internal fun AuthenticationTokenParser.Companion.createAuthenticationTokenParser(
    jsonDecoder: StringDecoder,
): AuthenticationTokenParser = AuthenticationTokenParserImpl(jsonDecoder)
