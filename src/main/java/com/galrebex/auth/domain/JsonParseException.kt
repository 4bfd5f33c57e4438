/*
 * Authentication error subtype whose nullable message is forwarded unchanged, so only its type
 * sets it apart.
 */
package com.galrebex.auth.domain

class JsonParseException(message: String?) : AuthenticationException(
    message = message
)
