/*
 * Holds screen state in a StateFlow that starts at Initial. Each openUrl call replaces the state
 * with an OpenUrl that carries the address.
 */
package com.galrebex.cytevik.ui

import kotlinx.coroutines.flow.MutableStateFlow
import privacypolicy.PrivacyPolicyState

internal class PrivacyPolicyPresenterImpl :
    PrivacyPolicyContract.PrivacyPolicyPresenter {
    override val state = MutableStateFlow<PrivacyPolicyState>(PrivacyPolicyState.Initial)

    override fun openUrl(url: String) {
        state.value = PrivacyPolicyState.OpenUrl(url)
    }
}
