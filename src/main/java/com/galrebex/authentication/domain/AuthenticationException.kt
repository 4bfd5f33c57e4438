/*
 * Defines the closed set of authentication failures. The private constructor means only the nine
 * nested classes can extend it, so a when over them can be exhaustive, and each carries only a
 * message.
 */
package com.galrebex.authentication.domain

/**
 * Extends Throwable rather than Exception, so a catch block for Exception does not catch these.
 */
sealed class AuthenticationException private constructor(message: String) : Throwable(message) {
    class InvalidCredentialsException(message: String) :
        AuthenticationException(message = message)

    class InvalidRequestArgumentsException(message: String) :
        AuthenticationException(message = message)

    class InvalidAuthenticationResponse(message: String) :
        AuthenticationException(message = message)

    class InvalidRefreshTokenException(message: String) :
        AuthenticationException(message = message)

    /**
     * Within this class's scope the bare name IOException means this nested class, not
     * java.io.IOException.
     */
    class IOException(message: String) :
        AuthenticationException(message = message)

    class JsonParseException(message: String) :
        AuthenticationException(message = message)

    class UserNotSignedInException(message: String) :
        AuthenticationException(message = message)

    class AccountLockedException(message: String) :
        AuthenticationException(message = message)

    class OtherException(message: String) : AuthenticationException(message = message)
}
