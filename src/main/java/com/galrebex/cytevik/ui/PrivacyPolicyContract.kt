/*
 * Splits the presenter into a write side that receives URLs to open and a read side that exposes
 * state as a StateFlow; PrivacyPolicyPresenter combines both sides.
 */
package com.galrebex.cytevik.ui

import kotlinx.coroutines.flow.StateFlow
import privacypolicy.PrivacyPolicyState

internal interface PrivacyPolicyContract {
    interface PrivacyPolicyPresentable {
        fun openUrl(url: String)
    }

    interface PrivacyPolicyPresenter : PrivacyPolicyStateSource, PrivacyPolicyPresentable

    interface PrivacyPolicyStateSource {
        val state: StateFlow<PrivacyPolicyState>
    }

    companion object
}
