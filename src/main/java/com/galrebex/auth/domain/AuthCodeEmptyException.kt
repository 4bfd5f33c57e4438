/*
 * Authentication error subtype whose message is always the fixed empty-auth-code text.
 */
package com.galrebex.auth.domain

class AuthCodeEmptyException :
    AuthenticationException(message = "Auth code is empty")
