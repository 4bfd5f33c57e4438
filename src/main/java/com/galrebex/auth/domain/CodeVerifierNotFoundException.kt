/*
 * Authentication error subtype with no parameters and a fixed code-verifier-not-found message.
 */
package com.galrebex.auth.domain

class CodeVerifierNotFoundException :
    AuthenticationException(message = "Code verifier not found")
