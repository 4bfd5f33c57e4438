package com.galrebex.profile.ui.editprofile

import com.galrebex.profile.domain.entity.Profile
import kotlinx.coroutines.flow.StateFlow

public interface EditProfileContract {

    /**
     * What the orchestrator hands each loaded profile to.
     */
    public interface EditProfilePresentable {
        public fun setProfile(profile: Profile?)
    }

    /**
     * The state the edit profile screen shows, derived from the last profile set.
     */
    public interface EditProfileViewDataProvider : EditProfilePresentable {
        public val profile: StateFlow<Profile?>
        public val profileMissing: StateFlow<Boolean>
        public val birthDateText: StateFlow<String>
        public val marketAllowed: StateFlow<Boolean>
        public val addressText: StateFlow<String>
    }

    /**
     * Empty; it is the receiver for the createViewDataMapper factory.
     */
    public companion object
}
