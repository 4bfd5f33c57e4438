/*
 * An AuthenticationException subtype for rejected credentials that passes its nullable message to
 * the parent.
 */
package com.galrebex.auth.domain

class InvalidCredentialsException(
    message: String?,
) : AuthenticationException(message)
