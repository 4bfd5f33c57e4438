/*
 * Authentication error subtype that requires a non-null message, unlike its nullable-message
 * siblings.
 */
package com.galrebex.auth.domain

class UserNotSignedInException(message: String) : AuthenticationException(message = message)
