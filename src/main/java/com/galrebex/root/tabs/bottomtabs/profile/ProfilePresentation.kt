/*
 * Groups the Profile presentation types: ProfilePresentable joins the visibility source with
 * ProfileMarker, the type the orchestrator receives.
 */
package com.galrebex.root.tabs.bottomtabs.profile

import kotlinx.coroutines.flow.StateFlow

internal interface ProfilePresentation {
    interface ProfilePresentable :
        ProfileFlagSource,
        ProfileMarker

    interface ProfileFlagSource {
        val visibility: StateFlow<Boolean>
    }

    interface ProfileMarker

    companion object
}
