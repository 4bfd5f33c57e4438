/*
 * Exception handler that ignores every exception passed to it.
 */
package com.galrebex.presentation

internal object NavigateToSignInErrorHandler : (Exception) -> Unit {
    override fun invoke(exception: Exception) {}
}
