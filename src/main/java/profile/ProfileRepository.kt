/*
 * Contract for loading a profile as a flow, with an optional forced refetch, and for updating and
 * clearing it.
 */
package profile

import com.galrebex.profile.domain.entity.Profile
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {

  fun fetchProfile(forceReFetch: Boolean): Flow<Profile>

  fun clear()

  suspend fun updateProfile(profile: Profile): Result<Unit>

  companion object
}
