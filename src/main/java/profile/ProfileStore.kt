/*
 * Holds the current profile as observable state, null when none is stored.
 */
package profile

import com.galrebex.profile.domain.entity.Profile
import kotlinx.coroutines.flow.StateFlow

internal interface ProfileStore {

  fun observe(): StateFlow<Profile?>

  fun save(profile: Profile)

  fun clear()

  companion object
}
