/*
 * Holds the current profile in memory as an observable state: a setter publishes a profile, a
 * clear resets it to null, and observers read the same flow.
 */
package com.galrebex.profile.data

import com.galrebex.profile.domain.entity.Profile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import profile.ProfileLocalDataSource

class LocalProfileDataSource : ProfileLocalDataSource {
    /**
     * Starts as null, so collectors see no profile until the first call to setProfile.
     */
    private val profileState = MutableStateFlow<Profile?>(null)

    override fun setProfile(profile: Profile) {
        profileState.value = profile
    }

    override fun clear() {
        profileState.value = null
    }

    override fun profileFlow(): StateFlow<Profile?> = profileState
}
