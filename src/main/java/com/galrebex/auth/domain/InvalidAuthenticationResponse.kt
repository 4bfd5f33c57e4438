/*
 * Authentication error subtype that passes its nullable caller-supplied message straight to the
 * base.
 */
package com.galrebex.auth.domain

class InvalidAuthenticationResponse(message: String?) : AuthenticationException(message = message)
