/*
 * An AuthenticationException subtype for validation failures that hands its nullable message
 * unchanged to the parent.
 */
package com.galrebex.auth.domain

class ValidationError(
    message: String?,
) : AuthenticationException(message)
