/*
 * Suspending supplier of the authentication token, invoked on every non-empty send.
 */
package com.galrebex.kmp.analytics

public fun interface AuthenticationTokenProvider : suspend () -> String
