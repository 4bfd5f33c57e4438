/*
 * Authentication error subtype that forwards a nullable caller message unchanged to its base.
 */
package com.galrebex.auth.domain

class InvalidRequest(message: String?) : AuthenticationException(message = message)
