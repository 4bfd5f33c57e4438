/*
 * Declares the failure-handling contract; the empty companion lets factory extensions be called on
 * the interface name.
 */
package com.galrebex.auth.ui

interface FailureHandler {
    fun handleFailure(failure: Throwable?, isAutoSignIn: Boolean, retryAction: (() -> Unit)?)

    companion object
}
