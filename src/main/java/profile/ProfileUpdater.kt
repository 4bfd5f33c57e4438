package profile

import com.galrebex.profile.domain.entity.Profile

/**
 * Sends an edited [Profile] to the server; the result tells whether it was saved.
 */
class ProfileUpdater(val updateProfile: suspend (Profile) -> Result<Unit>)
