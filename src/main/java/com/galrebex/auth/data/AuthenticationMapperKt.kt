/*
 * Builds the AuthenticationMapper behind its companion as an AuthenticationMapperImpl, passing the
 * decoder, stored-data source and strict-parsing checker straight through.
 */
package com.galrebex.auth.data

import com.galrebex.featureflags.domain.HasConfigurationChecker
import app.auth.StringDecoder

internal fun AuthenticationMapper.Companion.createAuthenticationMapper(
    jsonDecoder: StringDecoder,
    authenticationDataSource: AuthenticationDataSource,
    supportsStrictAuthTokenParsing: HasConfigurationChecker
): AuthenticationMapper {
    return AuthenticationMapperImpl(
        jsonDecoder,
        authenticationDataSource,
        supportsStrictAuthTokenParsing
    )
}
