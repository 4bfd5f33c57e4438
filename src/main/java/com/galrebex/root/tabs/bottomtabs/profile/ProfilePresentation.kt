package com.galrebex.root.tabs.bottomtabs.profile

import kotlinx.coroutines.flow.StateFlow

internal interface ProfilePresentation {
    /**
     * The module binds the held presentable under these supertypes.
     */
    internal interface ProfilePresentable :
        ProfileFlagSource,
        ProfileMarker

    internal interface ProfileFlagSource {
        val visibility: StateFlow<Boolean>
    }

    internal interface ProfileMarker

    companion object
}
