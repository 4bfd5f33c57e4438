/*
 * Holds the latest reported failure in a StateFlow that starts as null.
 */
package com.galrebex.auth.ui.autherror

import kotlinx.coroutines.flow.MutableStateFlow

class AuthErrorStateImpl : AuthErrorContract.AuthErrorState {
    override val failureFlow = MutableStateFlow<String?>(null)

    override fun reportFailure(failure: String) {
        // Reporting the same string twice emits nothing new, because StateFlow skips equal values.
        failureFlow.value = failure
    }
}
