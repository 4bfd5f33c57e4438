/*
 * Presentable whose visibility StateFlow starts at true and is exposed read-only, with no setter
 * here.
 */
package com.galrebex.root.tabs.bottomtabs.profile

import com.galrebex.root.tabs.bottomtabs.profile.ProfilePresentation.ProfilePresentable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ProfilePresentableImpl : ProfilePresentable {
    override val visibility: StateFlow<Boolean> = MutableStateFlow(true)
}
