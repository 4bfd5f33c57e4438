package profile

import com.galrebex.profile.domain.entity.Profile
import kotlinx.coroutines.flow.StateFlow

/**
 * Local cache of the signed-in user's [Profile]; null when none is cached.
 */
interface ProfileLocalDataSource {

  fun setProfile(profile: Profile)

  fun clear()

  fun profileFlow(): StateFlow<Profile?>

  companion object
}
